/*
 * Reward box widget that inflates task_box_view into itself. setBox shows a BoxInfo's points and
 * picks the box image and glow from its status. A null box leaves the views as they were. The
 * child views are looked up again on every call.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bean.NewHomeTaskBean;
import com.yc.home.R;

public class RewardBoxView extends LinearLayout {
    public RewardBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RewardBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_box_view, this, true);
    }

    public void setBox(NewHomeTaskBean.BoxInfo box) {
        if (box == null)return;
        ImageView ivBox = findViewById(R.id.iv_box);
        ivBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ImageView ivBoxLight = findViewById(R.id.iv_box_light);
        // Status 0 shows the open box without glow, 1 the closed box with glow, and any other
        // value the closed box without glow.
        TextView tvNum = findViewById(R.id.tv_num);

        // Appending an empty string passes setText the value's string form.
        tvNum.setText(box.getPoints() + "");
        if (box.getStatus() == 0) {
            ivBox.setImageResource(R.drawable.icon_box_open);
            // Each branch sets both the image and the glow visibility, so a reused view never
            // keeps the previous status's state.
            ivBoxLight.setVisibility(View.INVISIBLE);
        } else if (box.getStatus() == 1) {
            ivBoxLight.setVisibility(View.VISIBLE);
            ivBox.setImageResource(R.drawable.icon_box_close);
        } else {
            ivBoxLight.setVisibility(View.INVISIBLE);
            ivBox.setImageResource(R.drawable.icon_box_close);
        }
    }

}
