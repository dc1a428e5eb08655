/*
 * Collects a feedback text and pictures, then posts them together with the user's phone number and
 * a type. The images list is also the grid's data: it holds the uploaded picture URLs plus an
 * add-tile marker, "paizhao". showImages keeps that marker in place, and pictures() returns the
 * list without it. Picture results come back in onActivityResult, and submit sends content,
 * pictures, type and phone, closing the page on success.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.personal.adapter.GridAdapter;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈: a text of up to 200 characters and up to nine pictures, sent with feedback/add. The
 * pictures are uploaded one by one through FcPhotoHelper; the "paizhao" tile adds one, a tap on a
 * picture takes it out again.
 */
public class FeedbackActivity extends BaseTitleActivity {
    private static final int MAX_IMAGES = 9;
    /**
     * The image-upload type sent for feedback pictures.
     */
    private static final int IMAGE_TYPE_FEEDBACK = 6;

    @BindView(R.id.rv_nine_image)
    RecyclerView rv_nine_image;
    @BindView(R.id.tv_image_size)
    TextView tv_image_size;
    @BindView(R.id.tv_feedback_size)
    TextView tv_feedback_size;
    @BindView(R.id.et_feed_back)
    EditText et_feed_back;
    @BindView(R.id.tv_feed_phone)
    TextView tv_feed_phone;
    @BindView(R.id.tv_feed_submit)
    TextView tv_feed_submit;

    /**
     * Shared with GridAdapter, so changes here show only after notifyDataSetChanged, which
     * showImages calls.
     */
    private final List<String> images = new ArrayList<>();
    private GridAdapter gridAdapter;
    private int type;

    public static void newInstance(Activity activity, String title, int type) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("key_1", title);
        intent.putExtra("key_2", type);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle(getStringExtra("key_1"));
        // Falls back to 1 if the caller passed no type.
        type = getIntent().getIntExtra("key_2", 1);
        images.add("paizhao");
        gridAdapter = new GridAdapter(R.layout.item_grid_image, images);
        rv_nine_image.setLayoutManager(new GridLayoutManager(this, 4));
        rv_nine_image.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions index images directly. A tap on the marker starts a pick, and a tap on any
            // other cell removes that picture and rebuilds the grid.
            if ("paizhao".equals(images.get(position))) {
                FcPhotoHelper.newInstance().start(activity, IMAGE_TYPE_FEEDBACK, 0);
            } else {
                images.remove(position);
                showImages();
            }
        });
        tv_feed_phone.setText("联系电话：" + user.getMobile());
        tv_feedback_size.setText("0/200");
        et_feed_back.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewritten after each edit, so 37 characters typed show as "37/200".
                tv_feedback_size.setText(s.length() + "/200");
            }
        });
        tv_feed_submit.setOnClickListener(v -> submit());
        showImages();
    }

    @Override
    public void initData() {
    }

    /**
     * Keeps the add tile last, and only while fewer than nine pictures are chosen.
     */
    private void showImages() {
        // The marker is removed and then added back so that it ends up last. A new URL is appended
        // after the marker, so [a, marker, b] becomes [a, b, marker].
        images.remove("paizhao");
        // At nine pictures no marker is added back. With eight shown, adding one gives 9/9 and no
        // add tile, and removing one brings the tile back.
        if (images.size() < MAX_IMAGES) {
            images.add("paizhao");
        }
        gridAdapter.notifyDataSetChanged();
        tv_image_size.setText(pictures().size() + "/" + MAX_IMAGES);
    }

    private List<String> pictures() {
        // Copied first, so removing the marker does not change the grid's own list.
        List<String> pictures = new ArrayList<>(images);
        pictures.remove("paizhao");
        return pictures;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two FcPhotoHelper request codes are handled, and only when data is present;
        // other results go to super alone.
        if ((requestCode == FcPhotoHelper.TAKE_PHOTO || requestCode == FcPhotoHelper.CHOOSE_PICTURE) && data != null) {
            if (resultCode == RESULT_OK) {
                // On success the extra holds an FcFileResult, and its URL is what the grid stores
                // and what submit sends.
                FcFileResult result = (FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT);
                images.add(result.getUrl());
                showImages();
            } else if (resultCode == FcPhotoHelper.RESULT_ERROR) {
                toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
            }
        }
    }

    private void submit() {
        String content = et_feed_back.getText().toString().trim();
        // The content is trimmed first, so text made only of spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("images", pictures());
        map.put("type", type);
        map.put("mobile", user.getMobile());
        FCHttp.post("index.php?r=v1_5/feedback/add")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("提交成功");
                        // The page closes only after the server accepts the feedback. On error it
                        // stays open and keeps the text, so the user can try again.
                        finish();
                    }
                });
    }
}
