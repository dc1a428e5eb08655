package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the server's trade-broker, bank-card and pay controllers: the wallet (balance,
 * withdrawable, this and last month), its transactions (type 1) and withdrawals (type 2), a
 * withdrawal to one of the user's cards (no more than the withdrawable amount), the banks and the
 * user's bound cards, binding a card with the SMS code of its phone; the cashier of a car order, an
 * instalment of one, a recharge or a vehicle-management order, its SMS code for card payment, and
 * the payment itself, which the PayProvider stand-in answers (unpaid unless a test confirms it).
 * Each user's wallet is kept in memory on the user as "wallet", made from data/wallet.json on
 * first use; the orders are OrderRoutes'.
 */
class WalletRoutes {
    private static final JsonObject SEED = Server.seed("wallet");
    private final Server server;

    WalletRoutes(Server server) {
        this.server = server;
        server.route("v1_5/trade-broker/wallet", c -> of(c).get("wallet"));
        server.route("v1_5/trade-broker/list", this::list);
        server.route("v1_5/trade-broker/withdraw", this::withdraw);
        server.route("v1_5/bank-card/banks", c -> banks());
        server.route("v1_5/bank-card/list", this::cards);
        server.route("v1_5/bank-card/bind", this::bind);
        server.route("v1_5/pay/cashier", this::cashier);
        server.route("v1_5/pay/sms-code", c -> {
            server.sendSmsCode(card(c).get("mobile").getAsString());
            return null;
        });
        server.route("v1_5/pay/pay", this::pay);
    }

    private JsonObject of(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        if (!user.has("wallet")) {
            user.add("wallet", SEED.deepCopy());
        }
        return user.getAsJsonObject("wallet");
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private Object list(Server.Call call) throws Server.Fail {
        JsonArray all = of(call).getAsJsonArray("2".equals(call.param("type")) ? "withdraws" : "trades");
        int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("pageSize") == null ? 10 : Integer.parseInt(call.param("pageSize"));
        JsonArray out = new JsonArray();
        for (JsonElement e : Server.page(all, page, size)) {
            out.add(withBank(e.getAsJsonObject()));
        }
        return out;
    }

    /** A copy of the record with its bank's name and logo when it names a bank. */
    private JsonObject withBank(JsonObject record) throws Server.Fail {
        JsonObject item = record.deepCopy();
        if (item.has("bank_id")) {
            JsonObject bank = bank(item.get("bank_id").getAsInt());
            item.addProperty("bank_name", bank.get("bank_name").getAsString());
            item.addProperty("pic_url", bank.get("pic_url").getAsString());
        }
        return item;
    }

    private Object withdraw(Server.Call call) throws Server.Fail {
        JsonObject state = of(call);
        JsonObject wallet = state.getAsJsonObject("wallet");
        JsonObject card = card(call);
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("amount"));
        } catch (RuntimeException e) {
            throw new Server.Fail(Server.FAIL, "请输入提现金额");
        }
        BigDecimal take = new BigDecimal(wallet.get("take_money").getAsString());
        if (amount.signum() <= 0) {
            throw new Server.Fail(Server.FAIL, "请输入提现金额");
        }
        if (amount.compareTo(take) > 0) {
            throw new Server.Fail(Server.FAIL, "提现金额不能超过可提现金额");
        }
        wallet.addProperty("take_money", money(take.subtract(amount)));
        wallet.addProperty("balance", money(new BigDecimal(wallet.get("balance").getAsString()).subtract(amount)));
        String no = card.get("card_no").getAsString();
        JsonObject record = new JsonObject();
        record.addProperty("name", bank(card.get("bank_id").getAsInt()).get("bank_name").getAsString() + "(" + no.substring(no.length() - 4) + ")");
        record.addProperty("tran_amt", money(amount));
        record.addProperty("status", 0);
        record.addProperty("status_name", "处理中");
        record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        record.addProperty("bank_id", card.get("bank_id").getAsInt());
        JsonArray updated = new JsonArray();
        updated.add(record);
        updated.addAll(state.getAsJsonArray("withdraws"));
        state.add("withdraws", updated);
        return withBank(record);
    }

    private JsonArray banks() {
        JsonArray out = new JsonArray();
        for (JsonElement e : SEED.getAsJsonArray("banks")) {
            JsonObject bank = e.getAsJsonObject().deepCopy();
            bank.addProperty("pic_url", server.url() + bank.get("pic_url").getAsString());
            out.add(bank);
        }
        return out;
    }

    private JsonObject bank(int id) throws Server.Fail {
        for (JsonElement e : banks()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail(Server.FAIL, "请选择开户银行");
    }

    /** A card as the app shows it: bank, type, number and phone with only their ends shown. */
    private JsonObject shown(JsonObject card) throws Server.Fail {
        JsonObject bank = bank(card.get("bank_id").getAsInt());
        String no = card.get("card_no").getAsString();
        String mobile = card.get("mobile").getAsString();
        JsonObject out = new JsonObject();
        out.add("id", card.get("id"));
        out.addProperty("bank_name", bank.get("bank_name").getAsString());
        out.addProperty("type", card.get("type").getAsString());
        out.addProperty("accNo", "**** **** **** " + no.substring(no.length() - 4));
        out.addProperty("pic_url", bank.get("pic_url").getAsString());
        out.addProperty("bg_image", "");
        out.addProperty("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
        return out;
    }

    private Object cards(Server.Call call) throws Server.Fail {
        JsonArray out = new JsonArray();
        for (JsonElement e : of(call).getAsJsonArray("cards")) {
            out.add(shown(e.getAsJsonObject()));
        }
        return out;
    }

    /** The caller's card "card_id". */
    private JsonObject card(Server.Call call) throws Server.Fail {
        for (JsonElement e : of(call).getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("card_id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail(Server.FAIL, "请选择银行卡");
    }

    private Object bind(Server.Call call) throws Server.Fail {
        JsonArray cards = of(call).getAsJsonArray("cards");
        String name = call.param("name");
        String idNo = call.param("id_no");
        String cardNo = call.param("card_no");
        String mobile = Server.checkMobile(call.param("mobile"));
        int bankId = call.param("bank_id") == null ? 0 : Integer.parseInt(call.param("bank_id"));
        bank(bankId);
        if (name == null || name.trim().isEmpty()) {
            throw new Server.Fail(Server.FAIL, "请输入持卡人姓名");
        }
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            throw new Server.Fail(Server.FAIL, "请输入正确的身份证号");
        }
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            throw new Server.Fail(Server.FAIL, "请输入正确的银行卡号");
        }
        for (JsonElement e : cards) {
            if (e.getAsJsonObject().get("card_no").getAsString().equals(cardNo)) {
                throw new Server.Fail(Server.FAIL, "该银行卡已绑定");
            }
        }
        server.checkSmsCode(mobile, call.param("code"));
        int id = 1;
        for (JsonElement e : cards) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("bank_id", bankId);
        card.addProperty("type", "储蓄卡");
        card.addProperty("card_no", cardNo);
        card.addProperty("mobile", mobile);
        card.addProperty("name", name.trim());
        card.addProperty("id_no", idNo);
        cards.add(card);
        return "绑定成功";
    }

    /**
     * What the pay order "order_no" of the type asks: a car order's front money (1; by instalments,
     * the one "order_no-n" or else the first unpaid), a recharge (2) or a vehicle-management fee
     * (3). Unpaid only.
     */
    private JsonObject payable(Server.Call call) throws Server.Fail {
        int type = call.param("type") == null ? 0 : Integer.parseInt(call.param("type"));
        String no = call.param("order_no");
        JsonObject payable = new JsonObject();
        for (JsonElement e : OrderRoutes.of(server, call.user()).getAsJsonArray("car_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("type").getAsInt() != type) {
                continue;
            }
            if (type == 1 && order.has("pay_list") && no != null && no.startsWith(order.get("order_no").getAsString() + "-")) {
                for (JsonElement p : order.getAsJsonArray("pay_list")) {
                    if (p.getAsJsonObject().get("pay_no").getAsString().equals(no)) {
                        payable.add("order", order);
                        payable.add("item", p);
                        payable.add("amount", p.getAsJsonObject().get("final_amount"));
                    }
                }
            } else if (order.get("order_no").getAsString().equals(no)) {
                if (type == 1 && order.get("is_pay_order").getAsInt() != 1) {
                    throw new Server.Fail(Server.FAIL, "请先生成支付订单");
                }
                payable.add("order", order);
                payable.add("amount", order.get(type == 1 ? "front_money" : "amount"));
                // a car order paid by instalments pays its first unpaid one
                for (JsonElement p : type == 1 && order.has("pay_list") ? order.getAsJsonArray("pay_list") : new JsonArray()) {
                    if (!payable.has("item") && p.getAsJsonObject().get("status").getAsInt() == 0) {
                        payable.add("item", p);
                        payable.add("amount", p.getAsJsonObject().get("final_amount"));
                    }
                }
            }
        }
        if (!payable.has("order")) {
            throw new Server.Fail(Server.FAIL, "订单不存在");
        }
        JsonObject unpaid = payable.has("item") ? payable.getAsJsonObject("item") : payable.getAsJsonObject("order");
        if (unpaid.get(type == 1 && !payable.has("item") ? "front_money_status" : "status").getAsInt() != 0) {
            throw new Server.Fail(Server.FAIL, "该订单已支付");
        }
        return payable;
    }

    private Object cashier(Server.Call call) throws Server.Fail {
        JsonObject payable = payable(call);
        JsonObject order = payable.getAsJsonObject("order");
        int type = order.get("type").getAsInt();
        JsonObject data = new JsonObject();
        data.add("amount", payable.get("amount"));
        data.addProperty("info", (type == 1 ? "车辆订金 " : type == 2 ? "充值 " : "车辆管理费 ")
                + order.get("car_model_name").getAsString() + "（" + call.param("order_no") + "）");
        data.add("discount_amount", order.get("discount_amount"));
        data.add("front_price", order.get("front_price"));
        JsonArray cards = of(call).getAsJsonArray("cards");
        if (cards.size() > 0) {
            data.add("card", shown(cards.get(0).getAsJsonObject()));
        }
        return data;
    }

    /**
     * pay_way 1 WeChat Pay, 2 the card "card_id" with the SMS code of its phone. The provider's
     * answer decides: PAID marks the order (or instalment; the front money once all are paid) paid
     * and answers 1, UNPAID leaves it and answers 0.
     */
    private Object pay(Server.Call call) throws Server.Fail {
        JsonObject payable = payable(call);
        String channel = "wechat";
        if ("2".equals(call.param("pay_way"))) {
            server.checkSmsCode(card(call).get("mobile").getAsString(), call.param("code"));
            channel = "card";
        } else if (!"1".equals(call.param("pay_way"))) {
            throw new Server.Fail(Server.FAIL, "请选择支付方式");
        }
        if (PayProvider.pay(call.param("order_no"), payable.get("amount").getAsString(), channel) != PayProvider.Status.PAID) {
            return 0;
        }
        JsonObject order = payable.getAsJsonObject("order");
        if (payable.has("item")) {
            payable.getAsJsonObject("item").addProperty("status", 1);
            boolean all = true;
            for (JsonElement p : order.getAsJsonArray("pay_list")) {
                all &= p.getAsJsonObject().get("status").getAsInt() == 1;
            }
            if (all) {
                order.addProperty("front_money_status", 1);
            }
        } else if (order.get("type").getAsInt() == 1) {
            order.addProperty("front_money_status", 1);
        } else {
            order.addProperty("status", 1);
        }
        return 1;
    }
}
