/*
 * Rename dialog: initView reads the identifiers from the arguments and binds both buttons, and
 * confirming trims the input and, when it is not empty, posts adopted_id, yaks_id, ranch_id and
 * yaks_nickname to YAKNOMINATE. The answer is parsed as BaseResponse<StringDateBean> and judged
 * with Utils.checkData. Instances need to come from newInstance, because initView reads
 * getArguments() without a null check, and a target fragment has to be set for the new name to
 * reach anyone.
 */
package com.talsatro.xz.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 牦牛命名: gives the current yak a nickname. On success the target fragment receives the new
 * name in onActivityResult (extra "response") and reloads its page.
 */
public class EditYakNameDialog extends CardDialogFragment {

    private EditText et_name;
    private String adopted_id, yaks_id, ranch_id;

    public EditYakNameDialog() {
        // A height ratio of 0 leaves the window height to the layout, and the width is 80% of the
        // screen.
        super(R.layout.edit_yak_name_dialog, 0.80, 0, true);
    }

    /**
     * The values travel in the arguments Bundle so they survive the fragment being re-created.
     * yaks_update_info is the server's note on renaming this yak; it is shown under the input.
     */
    public static EditYakNameDialog newInstance(String adopted_id, String yaks_id, String ranch_id, int yaks_update_status, String yaks_update_info) {
        EditYakNameDialog f = new EditYakNameDialog();
        Bundle args = new Bundle();
        args.putString("adopted_id", adopted_id);
        args.putString("yaks_id", yaks_id);
        args.putString("ranch_id", ranch_id);
        args.putString("yaks_update_info", yaks_update_info);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        // The fields are filled from the arguments each time the view is created, so saveName
        // posts the values the dialog was opened with.
        adopted_id = getArguments().getString("adopted_id");
        yaks_id = getArguments().getString("yaks_id");
        ranch_id = getArguments().getString("ranch_id");
        String yaks_update_info = getArguments().getString("yaks_update_info");
        et_name = view.findViewById(R.id.et_name);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        if (!TextUtils.isEmpty(yaks_update_info)) {
            tv_tips.setText(yaks_update_info);
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Overrides the base dismiss-on-click so that tv_sure can keep the dialog open when the input
     * is empty or the server refuses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Trimming means a name of only spaces counts as empty and is refused locally,
                // with no request sent.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastShowUtils.showShortToast("请输入牦牛名称");
                } else {
                    saveName(name);
                }
                break;
        }
    }

    /**
     * 牦牛卡命名
     */
    private void saveName(final String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("adopted_id", adopted_id);
        map.put("yaks_id", yaks_id);
        map.put("ranch_id", ranch_id);
        map.put("yaks_nickname", name);
        // The request is made with the dialog view's context, and the callback below later calls
        // dismiss().
        HttpUtils.getINSTANCE().commonPostRequest(view.getContext(), UrlControl.YAKNOMINATE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that is not successful ends here with neither a toast nor a close.
                if (!response.isSuccessful()) return;
                if (null != response.body()) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "牦牛命名");
                    try {
                        // Malformed JSON throws inside the try and shows the generic network
                        // error. An empty body parses to null, and the failure branch then fails
                        // on getMsg and lands in the same catch.
                        BaseResponse<StringDateBean> baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType());
                        // On success the message is shown, the new name goes back to the target
                        // fragment and the dialog closes. Otherwise only the message is shown and
                        // the dialog stays open for another try.
                        if (Utils.checkData(baseResponse)) {
                            ToastShowUtils.showShortToast(baseResponse.getMsg());
                            // Without a target fragment the rename still succeeds and the dialog
                            // closes, but no screen receives the new name.
                            if (getTargetFragment() != null) {
                                Intent intent = new Intent();
                                intent.putExtra("response", name);
                                // Called directly rather than through the framework, so the target
                                // handles the result synchronously before dismiss. The extra is
                                // the trimmed name as typed, not a value returned by the server.
                                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                            }
                            dismiss();
                        } else {
                            ToastShowUtils.showShortToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        ToastShowUtils.showShortToast(view.getContext().getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure leaves the dialog open with the generic network error text,
                // so the user can try again.
                super.onError(response);
                ToastShowUtils.showShortToast(view.getContext().getResources().getString(R.string.net_error));
            }
        });
    }
}
