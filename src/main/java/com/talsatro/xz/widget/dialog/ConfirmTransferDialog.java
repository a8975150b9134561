/*
 * Confirms gifting a card to another phone number and submits the transfer to the server.
 * newInstance packs the eight values into fragment arguments; onCreateView unpacks them into
 * fields and fills the prompt and phone views, and onStart sizes the window relative to the
 * screen. Tapping the confirm button posts the values to the transfer endpoint. A response that
 * passes Utils.checkData shows the server message, opens the card main screen and closes the
 * dialog, while any other parsed response only shows the message.
 */
package com.talsatro.xz.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.fosterage.GrazeCardMainActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 转赠确认弹框
 */
public class ConfirmTransferDialog extends DialogFragment implements View.OnClickListener {
    private TextView targetPhone;
    private TextView type_name;
    private View view;
    /**
     * Filled from the arguments in onCreateView and sent unchanged by submitBtn, so they stay null
     * until the view has been created.
     */
    private String adopted_name,target_phone,verify_code,adopted_id,adopted_type_id,card_type,card_num,is_yaks;
    /**
     * Values travel in the arguments Bundle rather than fields so the framework can restore them
     * when it recreates the fragment; each key here must match the one read back in onCreateView.
     */
    public static  ConfirmTransferDialog newInstance(String adopted_name, String target_phone,String verify_code,String adopted_id,String adopted_type_id,String card_type,String card_num,String is_yaks) {

        ConfirmTransferDialog f = new ConfirmTransferDialog();
        Bundle args = new Bundle();
        args.putString("adopted_name",adopted_name);
        args.putString("target_phone",target_phone);
        args.putString("verify_code",verify_code);
        args.putString("adopted_id",adopted_id);
        args.putString("adopted_type_id",adopted_type_id);
        args.putString("card_type",card_type);
        args.putString("card_num",card_num);
        args.putString("is_yaks",is_yaks);

        f.setArguments(args);
        return f;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tapping outside the dialog closes it without submitting anything.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.confirm_transfer_dialog,container,false);
        adopted_name=getArguments().getString("adopted_name");
        target_phone=getArguments().getString("target_phone");
        verify_code=getArguments().getString("verify_code");
        adopted_id=getArguments().getString("adopted_id");
        adopted_type_id=getArguments().getString("adopted_type_id");
        card_type=getArguments().getString("card_type");
        card_num=getArguments().getString("card_num");
        is_yaks=getArguments().getString("is_yaks");
        initView();
        return view;
    }

    private void initView() {
        type_name = view.findViewById(R.id.type_name);
        targetPhone = view.findViewById(R.id.target_phone);
        view.findViewById(R.id.btn_sure).setOnClickListener(this);
        targetPhone.setText(target_phone);
        type_name.setText("您确认将"+adopted_name+"卡转赠");

    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.y = 0;//top position
        lp.x = 0; //  left position

        // Both sizes are fractions of the full display, truncated to int; for example a 1080×2340
        // display gives 864 px wide and 889 px high (0.38×2340 = 889.2).
        lp.width = (int) (getScreenWidth() * 0.80);
        lp.height = (int) ((getScreenHeight())*0.38);
        getDialog().getWindow().setAttributes(lp);

    }


    public int getScreenWidth(){
        DisplayMetrics dm =  getResources().getDisplayMetrics();
        // widthPixels is already an int, so the float round trip returns the same value.
        float screenWidth = dm.widthPixels;
        return (int) screenWidth;
    }

    public int getScreenHeight(){
        DisplayMetrics dm =  getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        Log.e("screenHeight",screenHeight+"");
        return screenHeight;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, in initView.
        switch (v.getId()){
            case R.id.btn_sure:
                submitBtn();
                break;
        }
    }
    private void submitBtn() {
        HashMap<String,String > hashMap=new HashMap<>();
        // The target phone goes out under the key transfer_cellphone; the other keys match the
        // argument names.
        hashMap.put("transfer_cellphone",target_phone);
        hashMap.put("verify_code",verify_code);
        hashMap.put("adopted_type_id",adopted_type_id);
        hashMap.put("adopted_id",adopted_id);
        hashMap.put("card_type",card_type);
        hashMap.put("card_num",card_num);
        hashMap.put("is_yaks",is_yaks);
        // The request uses the inflated view's context, so it needs the view created in
        // onCreateView.
        HttpUtils.getINSTANCE().commonPostRequest(view.getContext(), UrlControl.TRANSFERSUBMIT , hashMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-success status or a null body ends handling silently, leaving the dialog
                // open.
                if (!response.isSuccessful()) return;
                if (null != response.body()) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "转赠提交");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<StringDateBean> maintainMianBeanBaseResponse = gson.fromJson(body, new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType());
                        // On a failed check only the server message is toasted and the dialog
                        // stays open, so the user can try again or close it.
                        if (Utils.checkData(maintainMianBeanBaseResponse)) {
                            ToastShowUtils.showLongToast(maintainMianBeanBaseResponse.getMsg());
                            // Opens the card main screen first, then closes this dialog.
                            startActivity(new Intent(view.getContext(), GrazeCardMainActivity.class));
                            dismiss();
                        } else {
                            ToastShowUtils.showLongToast(maintainMianBeanBaseResponse.getMsg());
                        }

                    } catch (Exception e) {
                        // Any parse or handling error is logged and replaced by a generic failure
                        // toast; the dialog stays open.
                        Log.e("ConfirmTransferDialog", "转赠提交结果处理失败", e);
                        ToastShowUtils.showLongToast("转赠提交失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only the callback's default error handling runs; nothing in this dialog changes.
                super.onError(response);
            }
        });
    }

}
