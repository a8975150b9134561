/*
 * Shows a bottom-sheet dialog for one adoption type: it reads the type id and a frame image from
 * its arguments, requests that type's ranch data from the server, and fills the header, three
 * rights icons and a two-column ranch/banner grid. The network callback parses the reply into
 * grazingTypeRanchBean and posts message 1 to mHandler, which then calls updateData. A loading
 * dialog is shown before the request and dismissed on error, on a parse exception, or after a
 * non-null bean is applied. Tapping a ranch opens the fosterage list for that type and ranch, and
 * any of the three close controls dismisses the dialog.
 */
package com.talsatro.xz.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.GrazingTypeRanchAdapter;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.GrazingTypeRanchBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.fosterage.FosterageListMainActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrazingTypeDialog extends DialogFragment implements View.OnClickListener {

    private GrazingTypeRanchAdapter adapter;
    /**
     * Both lists are handed to the adapter in initControl and are refilled in place by updateData,
     * so the adapter and the click handler read the same instances.
     */
    private List<GrazingTypeRanchBean.AreaRanchList> ranchList = new ArrayList<>();
    private List<GrazingTypeRanchBean.AreaBannerList> bannerList = new ArrayList<>();
    private GrazingTypeRanchBean grazingTypeRanchBean;
    /**
     * Stays 0 when the argument is missing; the item click handler treats 0 as a parameter error
     * instead of starting the list activity.
     */
    private int adopted_type_id;
    private String frame_img;
    private TextView title_textview, time_text;
    private TextView milk, shares, travel;
    private ImageView milk_icon, shares_icon, travel_icon;
    private LinearLayout ll_isgosn;

    /**
     * Arguments go into the fragment's Bundle so onCreateView can read them back under the same
     * two keys.
     */
    public static GrazingTypeDialog newInstance(int adopted_type_id,String frame_img) {
        GrazingTypeDialog dialog = new GrazingTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("adopted_type_id",adopted_type_id);
        bundle.putString("frame_img",frame_img);
        dialog.setArguments(bundle);
        return dialog;
    }

    private LinearLayout ll_bg;

    private void updateData(GrazingTypeRanchBean bean) {
        if (bean != null) {

            // A non-empty ranch list shows the grid and hides the ll_isgosn layout; a null or
            // empty list does the reverse and leaves the old ranch data untouched.
            if (bean.getArea_ranch_list()!=null&&bean.getArea_ranch_list().size()>0) {
                ll_isgosn.setVisibility(View.GONE);
                ll_layout.setVisibility(View.VISIBLE);
                ranchList.clear();
                ranchList.addAll(bean.getArea_ranch_list());
                // Appends a copy of the first ranch's id, image and name, so the list ends with
                // the first ranch again: three ranches from the server give four adapter entries,
                // with entry 3 equal to entry 0.
                GrazingTypeRanchBean.AreaRanchList areaRanchList=new GrazingTypeRanchBean.AreaRanchList();
                areaRanchList.setRanch_id(ranchList.get(0).getRanch_id());
                areaRanchList.setRanch_img_url(ranchList.get(0).getRanch_img_url());
                areaRanchList.setRanch_name(ranchList.get(0).getRanch_name());
                ranchList.add(areaRanchList);
                adapter.setmList(ranchList);
            }else {
                ll_isgosn.setVisibility(View.VISIBLE);
                ll_layout.setVisibility(View.GONE);
            }
            // Banners are replaced only when the reply has some; otherwise the adapter keeps its
            // previous banner list.
            if (bean.getArea_banner_list()!=null&&bean.getArea_banner_list().size()>0) {
                bannerList.clear();
                bannerList.addAll(bean.getArea_banner_list());
                adapter.setbList(bannerList);
            }
            // At least three entries are needed; entry 0 fills milk, entry 1 fills travel and
            // entry 2 fills shares, and any entries after the third are ignored.
            if (bean.getRights_interests()!=null && bean.getRights_interests().size()>2) {
                GlideUtils.showImg(getContext(), bean.getRights_interests().get(0).getIcon_img(), milk_icon);
                GlideUtils.showImg(getContext(), bean.getRights_interests().get(1).getIcon_img(), travel_icon);
                GlideUtils.showImg(getContext(), bean.getRights_interests().get(2).getIcon_img(), shares_icon);
                milk.setText(bean.getRights_interests().get(0).getTitle());
                travel.setText(bean.getRights_interests().get(1).getTitle());
                shares.setText(bean.getRights_interests().get(2).getTitle());
            }

            title_textview.setText(bean.getAdopted_type_name());
            // The year_range value is shown with the day unit appended, so 365 displays as "365天".
            time_text.setText(bean.getYear_range() + "天");
            // The loading dialog is closed here only when a non-null bean arrives; a null bean
            // leaves it showing.
            loadingDialog.dismiss();
        }
    }

    private View view;
    private LinearLayout ll_layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background and rounded shape show
        // through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去掉Dialog的标题，需要在setContentView()之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view=inflater.inflate(R.layout.grazing_type_dialog, container, false);
        // The loading dialog is shown before the request starts so it covers the whole fetch.
        showLoading();
        // 先绑定控件，背景图需要用到 ll_bg
        initControl();
        // Arguments are read after initControl because the frame image is loaded into ll_bg, which
        // must already be bound.
        if (getArguments() != null) {
            adopted_type_id = getArguments().getInt("adopted_type_id", 0);
            frame_img = getArguments().getString("frame_img");
            GlideUtils.showImgTopBG(getContext(), frame_img, ll_bg);
        }

        // getData runs after adopted_type_id is set, since that id is the only request parameter.
        getData();

        return view;
    }

    private void initControl() {
        title_textview =  view.findViewById(R.id.title_textview);
        ll_isgosn =  view.findViewById(R.id.ll_isgosn);
        ll_layout =  view.findViewById(R.id.ll_layout);
        ll_bg =  view.findViewById(R.id.ll_bg);
        milk_icon =  view.findViewById(R.id.milk_icon);
        travel_icon =  view.findViewById(R.id.travel_icon);
        shares_icon =  view.findViewById(R.id.shares_icon);
        time_text =  view.findViewById(R.id.time_text);
        milk =  view.findViewById(R.id.milk);
        travel =  view.findViewById(R.id.travel);
        shares =  view.findViewById(R.id.shares);
        RecyclerView rv = view.findViewById(R.id.rv);
        ImageView title_right_iv = view.findViewById(R.id.title_right_iv);
        TextView btn_right = view.findViewById(R.id.btn_right);
        TextView btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        title_right_iv.setOnClickListener(this);
        // Two vertical staggered columns, so items of different heights pack without gaps.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new GrazingTypeRanchAdapter(getContext(), ranchList, bannerList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GrazingTypeRanchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The ranch at the tapped position supplies name and id; position indexes
                // ranchList, so it includes the appended copy of the first ranch.
                if (adopted_type_id != 0) {
                    Intent intent = new Intent(getContext(), FosterageListMainActivity.class);
                    intent.putExtra("type_id", adopted_type_id);
                    intent.putExtra("ranch_name", ranchList.get(position).getRanch_name());
                    intent.putExtra("ranch_id", ranchList.get(position).getRanch_id());
                    startActivity(intent);
                } else {
                    ToastShowUtils.showLongToast("参数错误");
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // The window is pinned to the bottom edge at full screen width and 78% of the screen
        // height, for example 2000 px tall gives a 1560 px dialog.
        params.y = 0;
        params.x = 0;
        params.gravity = Gravity.BOTTOM;
        // 设置 dialog 宽度
        params.width = getScreenWidth();
        params.height = (int)(getScreenHeight()*0.78);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //屏幕高度
        Log.e("screenHeight", dm.heightPixels + "");
        return dm.heightPixels;
    }

    @Override
    public void onClick(View v) {
        // All three ids only close the dialog; no other click does anything.
        switch (v.getId()) {
            case R.id.btn_right:
            case R.id.btn:
            case R.id.title_right_iv:
            dismiss();
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The id goes as a string form field, so a missing argument sends "0".
        map.put("adopted_type_id", adopted_type_id + "");

        HttpUtils.getINSTANCE().commonPostRequest(getContext(), UrlControl.FOSTERAGETYPESELECT, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Only a successful reply with a body is parsed; an empty body does nothing
                // further.
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printJson("->", data, "根据放牧类型查询牧场列表");
                    try {
                        Gson gson = new Gson();
                        //创建一个BaseResponse类型的Type。
                        Type typeOfT = new TypeToken<BaseResponse<GrazingTypeRanchBean>>() {
                        }.getType();
                        //解析
                        BaseResponse<GrazingTypeRanchBean> model = gson.fromJson(data, typeOfT);
                        // Parsing happens in the callback, and the view update is handed to
                        // mHandler. A parse exception closes the loading dialog.
                        if (Utils.checkData(model)) {
                            // The bean is kept in a field because the Message carries only the
                            // what code; the handler reads the field when it runs.
                            if (model != null && model.getData() != null) {
                                grazingTypeRanchBean = model.getData();
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or data failure just closes the loading dialog and leaves the
                        // views as inflated.
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error closes the loading dialog before the default error handling
                // runs.
                loadingDialog.dismiss();
                super.onError(response);
            }
        });
    }

    private LoadingDialog loadingDialog;

    public void showLoading() {
        // One LoadingDialog instance is reused; if it already exists it is dismissed first and
        // then shown again under the "loading" tag with outside touches disabled.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        } else {
            loadingDialog.dismiss();
        }
        loadingDialog.setMsg("正在加载,请稍后")
                .setOnTouchOutside(false)
                .show(getFragmentManager(), "loading");
    }

    /**
     * Handler built from the looper of the thread that creates the fragment; what 1 applies the
     * stored bean to the views.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                updateData(grazingTypeRanchBean);
            }
            // Returning false leaves the message unconsumed, so the Handler's own handleMessage is
            // also called after this callback.
            return false;
        }
    });
}
