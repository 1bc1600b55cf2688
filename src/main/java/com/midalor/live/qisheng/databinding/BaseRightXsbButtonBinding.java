/*
 * Holds typed references to the views of a button panel so callers reach them as fields instead of
 * repeated id lookups. A caller either uses an inflate method, which builds the tree from
 * R.layout.base_right_xsb_button and hands its root to bind, or calls bind directly on a tree it
 * already has. bind looks up each required child id in a fixed order, and the first one absent
 * ends the search with a NullPointerException naming that id. When every lookup succeeds, the
 * results feed the private constructor and the object's fields never change afterwards. getRoot
 * returns the root ConstraintLayout for placing on screen.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.midalor.live.qisheng.R;
import com.view.MenuView;
import com.views.StrokeTextView;

public final class BaseRightXsbButtonBinding implements ViewBinding {
    /**
     * Root of the tree, taken in bind by casting the view passed in rather than by lookup, because
     * findChildViewById only searches beneath the root and never matches the root itself.
     */
    private final ConstraintLayout rootView;

    public final ImageView autoAnimation;

    public final ImageView autoBg;

    /**
     * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
     * references, so toggling this field or circuseeGroup affects several views at once.
     */
    public final Group autoGroup;

    public final ImageView autoIcon;

    public final TextView autoText;

    public final ConstraintLayout btnAutoCoin;

    public final ImageButton btnChuansong;

    public final MenuView btnFaquan;

    public final ImageView btnKefu;

    public final FrameLayout btnRefresh;

    public final ImageView btnShoucang;

    public final ImageButton btnXsjx;

    public final ImageView circusee;

    public final Group circuseeGroup;

    /**
     * Flow is a ConstraintLayout virtual layout that positions the views it references in a chain
     * or wrapping grid; which views it references is set by the layout, not by this class.
     */
    public final Flow flow2;

    public final ImageView hideChatList;

    public final ImageView hoodleLotteryRecord;

    public final ImageView kfHd;

    public final LinearLayout linRight;

    public final ImageView lockMachine;

    public final MenuView pushCoinGameTip;

    public final ImageView pushCoinMachineBaojiBtn;

    public final ImageButton pushCoinMachineFixBtn;

    public final Button pushCoinMachineHide;

    public final MenuView pushCoinSet;

    public final ImageView reservation;

    public final ImageView showmore;

    public final ImageView spreadAndFold;

    public final StrokeTextView tvCircusee;

    public final MenuView unAuto;

    public final ImageView wiper;

    public final ImageView yxnSn;

    /**
     * Private, so instances come only from bind, where every argument has already been checked as
     * non-null. Many parameters share a type, so swapping two ImageView arguments here or in the
     * call in bind still compiles but puts the wrong view in a field; keep both argument lists in
     * the same order.
     */
    private BaseRightXsbButtonBinding(ConstraintLayout rootView, ImageView autoAnimation,
            ImageView autoBg, Group autoGroup, ImageView autoIcon,
            TextView autoText, ConstraintLayout btnAutoCoin, ImageButton btnChuansong,
            MenuView btnFaquan, ImageView btnKefu, FrameLayout btnRefresh,
            ImageView btnShoucang, ImageButton btnXsjx, ImageView circusee,
            Group circuseeGroup, Flow flow2, ImageView hideChatList,
            ImageView hoodleLotteryRecord, ImageView kfHd, LinearLayout linRight,
            ImageView lockMachine, MenuView pushCoinGameTip,
            ImageView pushCoinMachineBaojiBtn, ImageButton pushCoinMachineFixBtn,
            Button pushCoinMachineHide, MenuView pushCoinSet, ImageView reservation,
            ImageView showmore, ImageView spreadAndFold, StrokeTextView tvCircusee,
            MenuView unAuto, ImageView wiper, ImageView yxnSn) {
        this.rootView = rootView;
        this.autoAnimation = autoAnimation;
        this.autoBg = autoBg;
        this.autoGroup = autoGroup;
        this.autoIcon = autoIcon;
        this.autoText = autoText;
        this.btnAutoCoin = btnAutoCoin;
        this.btnChuansong = btnChuansong;
        this.btnFaquan = btnFaquan;
        this.btnKefu = btnKefu;
        this.btnRefresh = btnRefresh;
        this.btnShoucang = btnShoucang;
        this.btnXsjx = btnXsjx;
        this.circusee = circusee;
        this.circuseeGroup = circuseeGroup;
        this.flow2 = flow2;
        this.hideChatList = hideChatList;
        this.hoodleLotteryRecord = hoodleLotteryRecord;
        this.kfHd = kfHd;
        this.linRight = linRight;
        this.lockMachine = lockMachine;
        this.pushCoinGameTip = pushCoinGameTip;
        this.pushCoinMachineBaojiBtn = pushCoinMachineBaojiBtn;
        this.pushCoinMachineFixBtn = pushCoinMachineFixBtn;
        this.pushCoinMachineHide = pushCoinMachineHide;
        this.pushCoinSet = pushCoinSet;
        this.reservation = reservation;
        this.showmore = showmore;
        this.spreadAndFold = spreadAndFold;
        this.tvCircusee = tvCircusee;
        this.unAuto = unAuto;
        this.wiper = wiper;
        this.yxnSn = yxnSn;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout and returns the same object the
     * constructor received, so callers can add it to a container or set it as content without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
     * container to produce layout params from, so whoever adds the root later supplies them.
     */
    public static BaseRightXsbButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves as the source of layout params and, when attachToParent is true, as the
     * container; in that case it must be non-null because addView is called on it. Example:
     * inflate(inflater, frame, true) inflates against frame, adds the root as frame's last child,
     * then binds.
     */
    public static BaseRightXsbButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater still uses parent to build the root's
        // layout params but returns the inflated root rather than parent; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.base_right_xsb_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing id throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree with the expected ids, including one inflated elsewhere; rootView must be
     * a ConstraintLayout or the final cast throws ClassCastException. Each lookup also casts to
     * its declared type, so a view with the right id but the wrong class throws ClassCastException
     * instead of the missing-id error.
     */
    public static BaseRightXsbButtonBinding bind(View rootView) {
        // Holds the id currently being looked up; because each step assigns it before searching,
        // after a break it names exactly the view that was absent.
        int id;
        // Labeled block: any break skips the return and falls through to the throw below, so a
        // binding is returned only when all 32 lookups succeed.
        missingId: {
            id = R.id.autoAnimation;
            // findChildViewById returns null when no view beneath rootView has the id, and the
            // first null ends the search, so later ids are never checked. Example: if
            // autoAnimation and autoBg are found but autoGroup is absent, id is R.id.autoGroup
            // when the block exits and the message names that resource.
            ImageView autoAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (autoAnimation == null) {
                break missingId;
            }

            id = R.id.autoBg;
            ImageView autoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (autoBg == null) {
                break missingId;
            }

            id = R.id.autoGroup;
            Group autoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (autoGroup == null) {
                break missingId;
            }

            id = R.id.autoIcon;
            ImageView autoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (autoIcon == null) {
                break missingId;
            }

            id = R.id.autoText;
            TextView autoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (autoText == null) {
                break missingId;
            }

            id = R.id.btnAutoCoin;
            ConstraintLayout btnAutoCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAutoCoin == null) {
                break missingId;
            }

            // The lookup uses the resource id, not the field name, so btnChuansong is found
            // through R.id.btn_chuansong even though the spellings differ.
            id = R.id.btn_chuansong;
            ImageButton btnChuansong = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnChuansong == null) {
                break missingId;
            }

            id = R.id.btn_faquan;
            MenuView btnFaquan = (MenuView) ViewBindings.findChildViewById(rootView, id);
            if (btnFaquan == null) {
                break missingId;
            }

            id = R.id.btn_kefu;
            ImageView btnKefu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnKefu == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            FrameLayout btnRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btn_shoucang;
            ImageView btnShoucang = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnShoucang == null) {
                break missingId;
            }

            id = R.id.btn_xsjx;
            ImageButton btnXsjx = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnXsjx == null) {
                break missingId;
            }

            id = R.id.circusee;
            ImageView circusee = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (circusee == null) {
                break missingId;
            }

            id = R.id.circuseeGroup;
            Group circuseeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (circuseeGroup == null) {
                break missingId;
            }

            id = R.id.flow2;
            // Helpers such as Flow and Group are views in the tree too, so they are found by id
            // like any other child and count as required.
            Flow flow2 = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow2 == null) {
                break missingId;
            }

            id = R.id.hideChatList;
            ImageView hideChatList = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hideChatList == null) {
                break missingId;
            }

            id = R.id.hoodleLotteryRecord;
            ImageView hoodleLotteryRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hoodleLotteryRecord == null) {
                break missingId;
            }

            id = R.id.kf_hd;
            ImageView kfHd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (kfHd == null) {
                break missingId;
            }

            id = R.id.lin_right;
            LinearLayout linRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linRight == null) {
                break missingId;
            }

            id = R.id.lockMachine;
            ImageView lockMachine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockMachine == null) {
                break missingId;
            }

            id = R.id.push_coin_game_tip;
            MenuView pushCoinGameTip = (MenuView) ViewBindings.findChildViewById(rootView, id);
            if (pushCoinGameTip == null) {
                break missingId;
            }

            id = R.id.push_coin_machine_baoji_btn;
            ImageView pushCoinMachineBaojiBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pushCoinMachineBaojiBtn == null) {
                break missingId;
            }

            id = R.id.pushCoinMachineFixBtn;
            ImageButton pushCoinMachineFixBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (pushCoinMachineFixBtn == null) {
                break missingId;
            }

            id = R.id.push_coin_machine_hide;
            Button pushCoinMachineHide = (Button) ViewBindings.findChildViewById(rootView, id);
            if (pushCoinMachineHide == null) {
                break missingId;
            }

            id = R.id.push_coin_set;
            MenuView pushCoinSet = (MenuView) ViewBindings.findChildViewById(rootView, id);
            if (pushCoinSet == null) {
                break missingId;
            }

            id = R.id.reservation;
            ImageView reservation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (reservation == null) {
                break missingId;
            }

            id = R.id.showmore;
            ImageView showmore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (showmore == null) {
                break missingId;
            }

            id = R.id.spreadAndFold;
            ImageView spreadAndFold = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (spreadAndFold == null) {
                break missingId;
            }

            id = R.id.tvCircusee;
            StrokeTextView tvCircusee = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCircusee == null) {
                break missingId;
            }

            id = R.id.unAuto;
            MenuView unAuto = (MenuView) ViewBindings.findChildViewById(rootView, id);
            if (unAuto == null) {
                break missingId;
            }

            id = R.id.wiper;
            ImageView wiper = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wiper == null) {
                break missingId;
            }

            id = R.id.yxnSn;
            ImageView yxnSn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (yxnSn == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so no constructor argument is
            // null.
            return new BaseRightXsbButtonBinding((ConstraintLayout) rootView, autoAnimation, autoBg, autoGroup,
                    autoIcon, autoText, btnAutoCoin, btnChuansong, btnFaquan, btnKefu, btnRefresh, btnShoucang,
                    btnXsjx, circusee, circuseeGroup, flow2, hideChatList, hoodleLotteryRecord, kfHd, linRight,
                    lockMachine, pushCoinGameTip, pushCoinMachineBaojiBtn, pushCoinMachineFixBtn, pushCoinMachineHide,
                    pushCoinSet, reservation, showmore, spreadAndFold, tvCircusee, unAuto, wiper, yxnSn);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never partly built: callers get either every field set or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
