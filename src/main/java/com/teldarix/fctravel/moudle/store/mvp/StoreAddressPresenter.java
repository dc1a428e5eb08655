/*
 * Loads and deletes mailing addresses on the server and passes the results to the attached view.
 * Both requests run under the shared progress dialog through ProgressDialogCallBack. A list load
 * reports either the list or the error to the view. A delete toasts the server's reply and returns
 * the row position so the view can drop it.
 */
package com.teldarix.fctravel.moudle.store.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.model.StoreAddressBean;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreAddressPresenter extends BasePresenter<StoreAddressContract.View> implements StoreAddressContract.Presenter {

    @Override
    public void getAddressList() {
        //获取邮寄地址列表
        FCHttp.post("index.php?r=v1_5/ship-address/list")
                .execute(new ProgressDialogCallBack<List<StoreAddressBean>>(progressDialog, true, true) {

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs first, then the view
                        // receives the exception; no toast is shown here.
                        super.onError(e);
                        mView.getAddressFail(e);
                    }

                    @Override
                    public void onSuccess(List<StoreAddressBean> storeAddressBean) {
                        mView.setStoreAddress(storeAddressBean);
                    }
                });

    }

    @Override
    public void deleteAddress(int id, final int position) {
        //删除邮寄地址
        Map<String,Object> map=new HashMap<>();
        // The id goes into the JSON body as a number, built by DataUtil the same way as the other
        // requests.
        map.put("id",id);
        FCHttp.post("index.php?r=v1_5/ship-address/del")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(progressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The server's success string is shown as-is, and then only the row
                        // position goes back; the list is not fetched again.
                        ToastUtils.showShort(context, s);
                        mView.deleSuccess(position);
                    }
                });
    }

}
