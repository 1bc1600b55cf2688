/*
 * Base class for game screens built as fragments. onCreateView obtains a root view, then runs
 * initView and initData, and subclasses react through a set of empty hook methods. Confirmation
 * dialogs for coin output, leaving, ChuanSong, BaoXiu and jumping to another room are shown on the
 * child fragment manager, and each dialog's buttons call back into a matching hook, so subclasses
 * change behaviour by overriding hooks rather than the show methods. The fragment registers with
 * EventRegistry in onStart and unregisters in onDestroy. One static field holds the back-confirm
 * dialog for every instance, and hideBackDialog dismisses it.
 */
package com.game.base.frt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.proxy.EventRegistry;
import app.base2.BaseGameActivity;

import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;

import coin.dialog.BackConfirmDialog;
import coin.dialog.OutMoneyConfirmDialog;
import coin.dialog.OutMoneyFailDialog;

/**
 * 所有游戏Fragment的 基类定义了所有游戏Fragment所要做的事情
 */
public abstract class BaseGameFragment2 extends Fragment {

    /**
     * Set in onCreateView from the host activity; null until that runs.
     */
    protected BaseGameActivity gameActivity;     //游戏Activity

    protected View view;

    /**
     * Static, so it is shared by every instance of every subclass. showMojieBackDialog,
     * showChuanSongDialog and showBaoXiuDialog each overwrite it, and hideBackDialog acts on
     * whichever was created last.
     */
    private static BackConfirmDialog backFragmentDialog;
    /**
     * 获取当前Fragment的布局文件ID
     */
    public abstract int getMyLayout();

    /**
     * Called after initView, so overrides may use views set up there.
     */
    public void initData(){

    }

    public abstract void initView(View view);

    public void onChuanSongClickListener(String machineId){}

    public void onBaoXiuClickListener(){}

    /**
     * Returning a non-null view makes onCreateView use it and skip inflating getMyLayout.
     */
    public View getLayoutView(){
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is not a BaseGameActivity.
        gameActivity = (BaseGameActivity) getActivity();
        view=getLayoutView();
        if(view==null){
            view=inflater.inflate(getMyLayout(),container, false);
        }
        // initView runs before initData on every onCreateView, including when the view is
        // recreated.
        initView(view);
        initData();
        return view;
    }

    public void Toast(String message){

        // Null or empty messages show nothing.
        if(TextUtils.isEmpty(message)) return;

        // Uses a custom layout placed at the screen centre instead of the default toast text.
        Toast toast = new Toast(getActivity());
        View toastRoot = LayoutInflater.from(getActivity()).inflate(R.layout.toast_normal, null);
        TextView textView = toastRoot.findViewById(R.id.toast_normal_text);
        textView.setText(message);
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void addFragment(Fragment baseFragment, int slideContainerId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment already added is shown instead of added again, since adding the same instance
        // twice throws. commit is asynchronous, so the change applies later rather than on return.
        if (!baseFragment.isAdded()) {
            ft.add(slideContainerId, baseFragment).commit();
        } else {
            ft.show(baseFragment).commit();
        }
    }

    public void hideFragment(Fragment baseFragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hides only a non-null fragment that is currently visible; otherwise nothing is
        // committed.
        if (baseFragment != null && baseFragment.isVisible()) {
            ft.hide(baseFragment).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventRegistry.INSTANCE.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventRegistry.INSTANCE.unregister(this);
    }

    //Start Dialog Methods
    /**
     * 显示出币码Dialog
     */
    public void showOutMoneyConfirmDialog(){

        // Confirm calls onOutMoneyConfirmClickListener; the dialog text comes from the back_string
        // resource.
        final OutMoneyConfirmDialog dialog=new OutMoneyConfirmDialog();
        dialog.setListener(new OutMoneyConfirmDialog.OutMoneyConfirmListener() {
            @Override
            public void onConfirm() {
                BaseGameFragment2.this.onOutMoneyConfirmClickListener();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("text", getString(R.string.back_string));
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), dialog.toString());
    }

    public void onOutMoneyConfirmClickListener(){

    };

    /**
     * 显示出币结果Dialog
     */
    public void showOutMoneyResultDialog(String text,String machineId, String OutMoneyNumber,boolean isBackGiftResult){
        // Not cancelable, so the user must use the dialog's own control, whose clearing flag is
        // forwarded to onOutMoneyResultListener.
        final OutMoneyResultDialog dialog=new OutMoneyResultDialog();
        dialog.setOnClearingClickListener(new OutMoneyResultDialog.OnClearingClickListener() {
            @Override
            public void onClearing(boolean isClearing) {
                onOutMoneyResultListener(isClearing);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.toString());
    }

    /**
     * 显示出币失败Dialog
     */
    public void showOutMoneyFailFragmentDialog(){
        // Its confirm button calls onOutMoneyFailClickListener; no arguments are set on this
        // dialog.
        OutMoneyFailDialog failDialog = new OutMoneyFailDialog();
        failDialog.setListener(new OutMoneyFailDialog.OutMoneyFailListener() {
            @Override
            public void onConfirm() {
                onOutMoneyFailClickListener();
            }
        });
        failDialog.show(getChildFragmentManager(), failDialog.toString());
    }

    public void onOutMoneyFailClickListener(){

    }


    //cancel the dialog
    public void exitCoinCancel(){

    }


    //出币按钮点击的回调
    public void onIsOutMoneyClickListener() {

    }

    /**
     * b selects both the prompt and the confirm hook. With true, the first prompt is shown and
     * confirm calls onGamingBackClickListener; with false, the second prompt is shown and confirm
     * calls onBackClickListener. Cancel calls exitCoinCancel in either case.
     */
    public void showMojieBackDialog( boolean b) {
        backFragmentDialog = new BackConfirmDialog();
      Bundle bundle = new Bundle();
      if(b){
          bundle.putString("text","是否出票？");
      }else {
          bundle.putString("text","确认离开？");
      }

        backFragmentDialog.setArguments(bundle);
        backFragmentDialog.setListener(new BackConfirmDialog.BackDialogListener() {
            @Override
            public void onConfirm() {
                if(b){
                    onGamingBackClickListener();
                }else{
                    onBackClickListener();
                }
            }

            @Override
            public void cancel() {
                BaseGameFragment2.this.exitCoinCancel();
            }
        });
        backFragmentDialog.show(getChildFragmentManager(), backFragmentDialog.toString());
    }

    //start gaming back click listener
    public void onGamingBackClickListener(){

    }

    //exit room finish
    public void onBackClickListener(){

    }

    //into other room
    public void showChuanSongDialog(String machineId) {
        // Confirm passes the machineId captured from this call to onChuanSongClickListener; cancel
        // calls exitCoinCancel, as in the other back-confirm dialogs.
        backFragmentDialog = new BackConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("text","是否传送？");

        backFragmentDialog.setArguments(bundle);
        backFragmentDialog.setListener(new BackConfirmDialog.BackDialogListener() {
            @Override
            public void onConfirm() {
                onChuanSongClickListener(machineId);
            }

            @Override
            public void cancel() {
                BaseGameFragment2.this.exitCoinCancel();
            }
        });
        backFragmentDialog.show(getChildFragmentManager(), backFragmentDialog.toString());
    }

    //出币结果
    public void onOutMoneyResultListener(boolean isBackGiftResult){

    }

    /**
     * 显示提示框 报修
     */
    public void showBaoXiuDialog() {
        // Uses the same shared field and cancel handling as the other back-confirm dialogs;
        // confirm calls onBaoXiuClickListener.
        backFragmentDialog = new BackConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("text","是否报修？报修后将通知机修人员。");
        backFragmentDialog.setArguments(bundle);
        backFragmentDialog.setListener(new BackConfirmDialog.BackDialogListener() {
            @Override
            public void onConfirm() {
                onBaoXiuClickListener();

            }

            @Override
            public void cancel() {
                BaseGameFragment2.this.exitCoinCancel();
            }
        });
        backFragmentDialog.show(getChildFragmentManager(), backFragmentDialog.toString());
    }

    /**
     * Dismisses the most recently created back-confirm dialog, whichever instance created it; does
     * nothing if none has been shown yet.
     */
    public void hideBackDialog() {
        if (backFragmentDialog != null) {
            backFragmentDialog.dismiss();
        }
    }

    //显示记分位置的弹层
    public void showDumpPositionDialog(final String roomName, final String machineId, final String position){
        // The prompt includes roomName. This dialog is not stored in the shared field, so
        // hideBackDialog does not close it.
        final OutMoneyConfirmDialog dialog=new OutMoneyConfirmDialog();
        dialog.setListener(new OutMoneyConfirmDialog.OutMoneyConfirmListener() {
            @Override
            public void onConfirm() {
                // Arguments go in the order machineId, position, roomName, so the hook's third
                // parameter receives the room name.
                onDumpConfirmClickListener(machineId,position,roomName);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("text", "确定跳转到房间"+roomName+"？");
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), dialog.toString());
    }

    public void  onDumpConfirmClickListener(String machingId,String pisition,String RoomId){

    }

}
