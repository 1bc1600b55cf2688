/*
 * Shows a centered dialog for submitting a jackpot screenshot. It loads a rule from the server,
 * shows the rule text, and fills a four-column grid with the names of the prize types the rule
 * allows. The user picks a prize and presses start, which hands the prize code and the last known
 * screenshot path and bitmap to the listener, then dismisses the dialog. The screenshot comes from
 * setInitialScreenshot or onSaveSuccess, and the constructor's URL is drawn as the background with
 * Glide. Dismissing the dialog resets jackpot state on a GameActivity host.
 */
package com.game.dialog.jackpot;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.data.response.JpPhotoRule;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.DialogStyleJackpotBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.session.UserSession;

import app.base.GameActivity;

import app.callback2.SaveCallback;

public class JackpotDialog extends BaseDialogStyleFragment <DialogStyleJackpotBinding> implements SaveCallback {

    /**
     * Index-aligned with itemCodes: entry i in both lists describes the same prize, so the two
     * must keep the same length and order.
     */
    private List<String> items = Arrays.asList("JP1", "JP2", "JP3", "全盘", "小玛丽", "叠叠乐", "特殊奖");
    /**
     * Prize type codes as the rule reports them. For example, rule type 7 matches index 3, so its
     * name is 全盘.
     */
    private int[] itemCodes = {4, 5, 6, 7, 2, 3, 8};

    private JackpotItemAdapter adapter;
    
    private OnJackpotListener jackpotListener;

    /**
     * Latest screenshot, overwritten by setInitialScreenshot and onSaveSuccess and passed
     * unchanged to onJackpotConfirmed. Either value may still be null when the user confirms.
     */
    private String lastSavePath;
    private Bitmap lastBitmap;

    /**
     * 上传的图片
     */
    private String uploadedUrl;

    // 接口回调
    public interface OnJackpotListener {
        /**
         * 截图保存成功时回调
         *
         * @param path 保存路径
         * @param bitmap 截图的 Bitmap
         */
        void onScreenshotSaved(String path, Bitmap bitmap);

        /**
         * 确认提交 Jackpot 时回调
         *
         * @param position 选中奖项的代码
         * @param path 保存路径
         * @param bitmap 截图的 Bitmap
         */
        void onJackpotConfirmed(int position, String path, Bitmap bitmap);
    }

    // 设置监听器
    public void setOnJackpotListener(OnJackpotListener listener) {
        this.jackpotListener = listener;
    }

    /**
     * 设置初始截图信息（由外部调用）
     *
     * @param path 截图路径
     * @param bitmap 截图 Bitmap
     */
    public void setInitialScreenshot(String path, Bitmap bitmap) {
        this.lastSavePath = path;
        this.lastBitmap = bitmap;
    }

    public JackpotDialog() {
    }

    public JackpotDialog(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }

    @Override
    public String getTitle() {
        return "Jackpot上传";
    }

    @Override
    public void initData() {
        // The grid stays empty until the asynchronous rule response arrives.
        getRule();
    }
    public void getRule(){
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());

        ApiUtil.getTtlApi().getJpPhotoRule(body.toJson()).enqueue(new MyRetrofitCallback<JpPhotoRule>() {

            @Override
            public void onSuccess(JpPhotoRule data, String msg) {
                onRuleLoaded(data,msg);
            }

            @Override
            public void onFailure(String msg, String code) {

            }

            public void onRuleLoaded( JpPhotoRule data, String msg) {
                // The response can arrive after the view is gone; this check skips the update in
                // that case.
                if(getBinding() == null){
                    return;
                }
                getBinding().hint.setText(data.getRuleText());
                List<Integer> codesCopy = new ArrayList<>();
                List<String> itemsCopy = new ArrayList<>();
                // Each server type is looked up in itemCodes and kept in server order. Unmatched
                // types are dropped and a repeated type appears twice. For example, types [7, 4,
                // 9] give the names 全盘 and JP1 with codes 7 and 4.
                for (int type : data.getPhotoTypes()){
                    for (int i = 0; i < itemCodes.length; i++) {
                        if(itemCodes[i] == type){
                            codesCopy.add(type);
                            itemsCopy.add(items.get(i));
                            break;
                        }
                    }
                }
                // setData replaces both lists and clears the selection, so a pick made before the
                // rule loads is lost.
                adapter.setData(itemsCopy, codesCopy);
            }
        });

    }

    @Override
    public void initView() {
        getBinding().recyclerView.setLayoutManager(
                new androidx.recyclerview.widget.GridLayoutManager(requireContext(), 4));
        // Built with names only, so the code list stays empty until setData and getSelectedCode
        // returns -1 before then.
        adapter = new JackpotItemAdapter(new ArrayList<>());
        getBinding().recyclerView.setAdapter(adapter);
        if(uploadedUrl != null && !uploadedUrl.isEmpty()){
            Glide.with(requireContext()).load(uploadedUrl).into(getBinding().ivBg);
        }
        getBinding().start.setOnClickListener(v -> {
            // Confirming needs a selection; selectedPosition is -1 when there is none.
            if (adapter.getSelectedPosition() < 0) {
                Toast.makeText(requireContext(), "请选择奖项", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // 获取选中奖项的代码
            int selectedCode = adapter.getSelectedCode();
            
            if (jackpotListener != null) {
                jackpotListener.onJackpotConfirmed(selectedCode, lastSavePath, lastBitmap);
            }
            // Unlike dismiss, dismissAllowingStateLoss does not throw when the host's state has
            // already been saved.
            dismissAllowingStateLoss();
        });
    }

    private void  startUpload(String  path,Bitmap  bitmap){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Width is fixed to the dp_313 dimension, height wraps the content, and the dialog is
        // centered; both are set before super is called.
        setSize(getActivity().getResources().getDimensionPixelSize(R.dimen.dp_313), ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(BaseDialogFragment.DialogGravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a GameActivity host is told to reset its jackpot state.
        if (getActivity() instanceof GameActivity) {
            ((GameActivity) getActivity()).resetJackpot();
        }
    }

    public String getUploadedUrl() {
        return uploadedUrl;
    }

    public void setUploadedUrl(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }

    @Override
    public void onSaveSuccess(String path, Bitmap bitmap, String time) {
        this.lastSavePath = path;
        this.lastBitmap = bitmap;
        // The path and bitmap are stored before this check, so a later confirm still has them even
        // without a view.
        if (getBinding() == null|| getBinding().ivBg == null) return;
        // A bitmap is used in preference to the path. Posting queues the image update on the
        // view's UI thread, so this callback can be invoked from any thread.
        if (bitmap != null) {
            // 直接利用 Bitmap 显示图片
            getBinding().ivBg.post(() -> getBinding().ivBg.setImageBitmap(bitmap));
        } else if (path != null) {
            // 直接利用 path 显示图片
            getBinding().ivBg.post(() -> getBinding().ivBg.setImageURI(android.net.Uri.parse(path)));
        }
        
        // 通知外部截图已保存
        if (jackpotListener != null) {
            jackpotListener.onScreenshotSaved(path, bitmap);
        }
    }

    // 奖项列表 Adapter
    public static class JackpotItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<JackpotItemAdapter.ItemViewHolder> {

        /**
         * Display names, index-aligned with selectedCodes.
         */
        public List<String> itemNames = new ArrayList<>();
        public List<Integer> selectedCodes = new ArrayList<>();
        /**
         * -1 means nothing is selected; setData resets it to -1.
         */
        public int selectedPosition = -1;

        // Constructor
        public JackpotItemAdapter(List<String> itemNames) {
            this.itemNames = itemNames;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public int getSelectedCode() {
            // The range check covers a code list shorter than the name list, as right after
            // construction, when names are set but codes are still empty.
            if (selectedPosition >= 0 && selectedPosition < selectedCodes.size()) {
                return selectedCodes.get(selectedPosition);
            }
            return -1;
        }

        @NonNull
        @Override
         public JackpotItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jackpot, parent, false);
            return new ItemViewHolder(view);
        }

        public void setData(List<String> itemNames,List<Integer> selectedCodes) {
            this.itemNames = itemNames;
            this.selectedCodes = selectedCodes;
            this.selectedPosition = -1;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return itemNames.size();
        }

        @Override
        public void onBindViewHolder(@NonNull JackpotItemAdapter.ItemViewHolder holder, int position) {
            bindItem(holder, position);
        }

        public void bindItem(@NonNull JackpotItemAdapter.ItemViewHolder holder, int position) {
            String itemName = itemNames.get(position);
            holder.title.setText(itemName);
            if(position == selectedPosition){
                holder.icon.setImageResource(R.drawable.btn_jackpot_xz);
            }else {
                holder.icon.setImageResource(R.drawable.btn_jackpot_tbcs);
            }

            // A fresh listener is set on every bind; it reads the holder's position only when
            // clicked.
            holder.itemView.setOnClickListener(v -> selectItem(holder,v));
        }

        public final void selectItem(@NonNull JackpotItemAdapter.ItemViewHolder holder,View v) {
            // NO_POSITION is returned while the row is being removed or an update is pending, and
            // such a click is ignored.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            int prevSelectedPosition = selectedPosition;
            selectedPosition = bindingAdapterPosition;

            // Update UI
            if(prevSelectedPosition >= 0 ) {
                notifyItemChanged(prevSelectedPosition);
            }
            notifyItemChanged(selectedPosition);
        }

        public static class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView title;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                // The icon is the row's bg view; bindItem switches its drawable between the
                // selected and unselected images.
                icon = itemView.findViewById(R.id.bg);
                title = itemView.findViewById(R.id.title);
            }
        }

    }
}
