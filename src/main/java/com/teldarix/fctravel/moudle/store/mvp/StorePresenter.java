/*
 * Fetches one page of store goods and sends it to the view, either as a full first-page result or
 * as a list to append. The page and page size are posted as JSON. Results arriving after the view
 * is gone are dropped. A failure is toasted, and a failed load-more also tells the view so it can
 * end its loading state.
 */
package com.teldarix.fctravel.moudle.store.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.model.StoreBean;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class StorePresenter extends BasePresenter<StoreContract.View> implements StoreContract.Presenter {
    @Override
    public void getStoreDatas(int page, int pageSize, final boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        FCHttp.post("index.php?r=v1_5/goods/goods")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<StoreBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The view may be detached before the response arrives; then the error is
                        // ignored, and not even a toast is shown.
                        if (mView == null) {
                            return;
                        }
                        // Only load-more failures reach the view; a failed first-page fetch just
                        // shows the toast below.
                        if (isLoad) {
                            mView.loadMoewFail();
                        }
                        ToastUtils.showShort(context,e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreBean storeBean) {
                        if (mView == null) {
                            return;
                        }
                        // A load-more passes just the goods list to append, while a first-page
                        // fetch passes the whole StoreBean.
                        if (isLoad) {
                            mView.getLoadStoreSuccess(storeBean.getGoodsList());
                        } else {
                            mView.getStoreSuccess(storeBean);
                        }

                    }
                });
    }
}
