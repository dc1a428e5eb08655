/*
 * Shows a paged car list with four filter dropdowns for buying (type 1) or test drives (type 2).
 * initData requests the filter conditions and page 1 at the same time. Only the conditions
 * response creates dropAdapters, and menus cannot open before that. Picking an option stores its
 * id in checkedIds, relabels the menu and reloads from page 1. The adapter's load-more asks for
 * mNextRequestPage with the same filters. mRequestSeq goes up on every page-1 request, so
 * responses that belong to an older filter set are dropped. Tapping a car builds share data and
 * opens its web page.
 */
package com.teldarix.fctravel.moudle.carstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.carstore.adapter.GridDropDownAdapter;
import com.teldarix.fctravel.moudle.carstore.adapter.ListDropDownAdapter;
import com.teldarix.fctravel.moudle.carstore.adapter.SelectCarAdapter;
import com.teldarix.fctravel.moudle.carstore.model.ConditionBean;
import com.teldarix.fctravel.moudle.carstore.model.SelectCarBean;
import com.teldarix.fctravel.moudle.carstore.view.MyLoadMoreView;
import com.teldarix.fctravel.utils.ContextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选车：type 1 买车，2 试驾。顶部四个下拉筛选（品牌、价格、续航、车型，条件来自 car-shop/condition），
 * 下面是分页的车辆列表（car-shop/car-list），滑到底自动加载下一页，点一辆车打开车辆详情 H5。
 */
public class SelectCarActivity extends BaseTitleActivity {
    /**
     * Used both as the requested size and as the end test: a page shorter than 10 rows means there
     * are no more.
     */
    private static final int PAGE_SIZE = 10;
    private static final String[] MENU_TITLES = {"品牌", "价格", "续航", "车型"};

    /**
     * Indexes 0 to 3 line up across menus, MENU_TITLES, checkedIds, dropAdapters and the brand,
     * price, mileage and model ids sent in getCars.
     */
    private TextView[] menus;
    private View dropLayout;
    private ListView dropList;
    private GridView dropGrid;
    private RecyclerView rvCar;
    private SelectCarAdapter mAdapter;

    /**
     * Read from key_1 with 1 as the default. It sets the title and is sent to the server and
     * appended to car URLs.
     */
    private int type;
    private ConditionBean condition;
    /**
     * Stays null until the condition request succeeds. showMenu closes instead of opening while it
     * is null.
     */
    private BaseAdapter[] dropAdapters;
    //每个下拉选中的条件 id，空为不限
    private final String[] checkedIds = {"", "", "", ""};
    //正在展开的下拉，-1 为都收起
    private int openMenu = -1;
    /**
     * Set to page + 1 only after a successful, current response. A failed load-more therefore
     * retries the same page.
     */
    private int mNextRequestPage = 1;
    //每次从第一页重新查时加一，用来丢掉旧条件的返回
    private int mRequestSeq;

    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, SelectCarActivity.class);
        intent.putExtra("key_1", type);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_select_car;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("key_1", 1);
        setTitle(type == 2 ? "预约试驾" : "选车");
        menus = new TextView[]{findViewById(R.id.tv_select_brand), findViewById(R.id.tv_select_price),
                findViewById(R.id.tv_select_mileage), findViewById(R.id.tv_select_model)};
        dropLayout = findViewById(R.id.fl_select_car_drop);
        dropList = findViewById(R.id.lv_select_car_drop);
        dropGrid = findViewById(R.id.gv_select_car_drop);
        rvCar = findViewById(R.id.rv_select_car);
        for (int i = 0; i < menus.length; i++) {
            final int which = i;
            menus[i].setText(MENU_TITLES[i]);
            // which is a final copy of i, so each lambda opens its own menu.
            menus[i].setOnClickListener(v -> showMenu(which));
        }
        // A tap on the overlay outside the list closes the menu without changing any filter.
        dropLayout.setOnClickListener(v -> closeMenu());
        // The list and the grid share one handler. pick reads openMenu to know which dropdown was
        // used.
        AdapterView.OnItemClickListener onPick = (parent, view, position, id) -> pick(position);
        dropList.setOnItemClickListener(onPick);
        dropGrid.setOnItemClickListener(onPick);

        mAdapter = new SelectCarAdapter(R.layout.item_select_car, null);
        mAdapter.setLoadMoreView(new MyLoadMoreView());
        // After page 1 succeeds, mNextRequestPage is 2, so the first scroll to the bottom asks for
        // page 2.
        mAdapter.setOnLoadMoreListener(() -> getCars(mNextRequestPage));
        mAdapter.setOnItemClickListener((adapter, view, position) -> openCar(mAdapter.getData().get(position)));
        rvCar.setLayoutManager(new LinearLayoutManager(this));
        rvCar.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/car-shop/condition")
                .execute(new SimpleCallBack<ConditionBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ConditionBean data) {
                        condition = data;
                        dropAdapters = new BaseAdapter[]{
                                new ListDropDownAdapter(activity, data, ListDropDownAdapter.TYPE_BRAND),
                                new ListDropDownAdapter(activity, data, ListDropDownAdapter.TYPE_PRICE),
                                new ListDropDownAdapter(activity, data, ListDropDownAdapter.TYPE_MILEAGE),
                                new GridDropDownAdapter(activity, data)};
                    }
                });
        // Runs in parallel with the condition request. All ids are still "", so page 1 is sent
        // with every filter empty.
        getCars(1);
    }

    private void showMenu(int which) {
        // Tapping the open menu's title again closes it. Tapping any title before the conditions
        // arrive also just closes.
        if (dropAdapters == null || openMenu == which) {
            closeMenu();
            return;
        }
        openMenu = which;
        // Only index 3, car model, uses the grid. The others use the list, and only one of the two
        // is visible at a time.
        boolean grid = which == 3;
        dropList.setVisibility(grid ? View.GONE : View.VISIBLE);
        dropGrid.setVisibility(grid ? View.VISIBLE : View.GONE);
        if (grid) {
            dropGrid.setAdapter(dropAdapters[which]);
        } else {
            dropList.setAdapter(dropAdapters[which]);
        }
        dropLayout.setVisibility(View.VISIBLE);
    }

    private void closeMenu() {
        openMenu = -1;
        dropLayout.setVisibility(View.GONE);
    }

    /**
     * 选中展开的下拉里的第 position 项，按新条件从第一页重新查
     */
    private void pick(int position) {
        // openMenu is read before closeMenu resets it to -1. Reading it after that call would
        // break every branch below.
        int which = openMenu;
        ConditionBean.ItemBean item;
        if (which == 0) {
            item = condition.getCar_brand().get(position);
            ((ListDropDownAdapter) dropAdapters[which]).setCheckItem(position);
        } else if (which == 1) {
            item = condition.getPrice_range().get(position);
            ((ListDropDownAdapter) dropAdapters[which]).setCheckItem(position);
        } else if (which == 2) {
            item = condition.getMileage().get(position);
            ((ListDropDownAdapter) dropAdapters[which]).setCheckItem(position);
        } else {
            item = condition.getCar_model().get(position);
            ((GridDropDownAdapter) dropAdapters[which]).setCheckItem(position);
        }
        // A null id is stored as "", so the request sends the same value as the initial unfiltered
        // state.
        checkedIds[which] = item.getId() == null ? "" : item.getId();
        // Position 0 restores the default title, and any other position shows the item's name. For
        // example, picking position 3 under brand replaces "品牌" with that brand's name.
        menus[which].setText(position == 0 ? MENU_TITLES[which] : item.getName());
        closeMenu();
        getCars(1);
    }

    private void getCars(final int page) {
        // Page 1 increments the sequence, while later pages reuse it. For example, page 1 takes
        // seq 1, then a new filter makes it 2. When the old page-1 response arrives, 1 != 2, so it
        // is dropped. Load-more responses from the old filter are dropped the same way.
        final int seq = page == 1 ? ++mRequestSeq : mRequestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("brand_id", checkedIds[0]);
        map.put("price_id", checkedIds[1]);
        map.put("mileage_id", checkedIds[2]);
        map.put("model_id", checkedIds[3]);
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        FCHttp.post("index.php?r=v1_5/car-shop/car-list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<SelectCarBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // A failed load-more puts the footer into its failed state. A failed first
                        // page only shows a toast, and the current list stays.
                        if (page > 1) {
                            mAdapter.loadMoreFail();
                        } else {
                            toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(List<SelectCarBean> data) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (page == 1) {
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        mNextRequestPage = page + 1;
                        // For example, 7 rows ends loading with loadMoreEnd(false). Exactly 10
                        // rows calls loadMoreComplete, so the next page is still requested, and an
                        // empty reply then ends it.
                        if (data.size() < PAGE_SIZE) {
                            mAdapter.loadMoreEnd(false);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    private void openCar(SelectCarBean car) {
        WebShareBean share = new WebShareBean();
        share.setTitle(car.getName());
        share.setDesc("首付低、口碑好、车型多、金融更实惠，买新能源车就上示例平台！");
        // The shared link comes from getShareUrl. The page shown in the app uses getXlmsUrl plus
        // isApp=1. Both carry type.
        share.setUrl(ContextUtils.getShareUrl(activity, car.getUrl()) + "&type=" + type);
        share.setBitmapType(2);
        FcWebViewActivity.newInstance(activity, car.getName(),
                ContextUtils.getXlmsUrl(activity, car.getUrl()) + "&type=" + type + "&isApp=1", share);
    }
}
