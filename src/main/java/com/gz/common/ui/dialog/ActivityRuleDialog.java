package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.gz.common.databinding.TtlDialogCunqianguanGuizeBinding;
import com.gz.common.ui.binding.BaseDialogStyleFragment;

/**
 * Shows rule text. The title falls back to the default when it is null or empty.
 */
public class ActivityRuleDialog extends BaseDialogStyleFragment<TtlDialogCunqianguanGuizeBinding> {
    public String m_rule;
    public String title;

    /**
     * For the system, which makes the dialog anew when its screen is recreated (rotation, a
     * restored process); the rule and title come back from the arguments.
     */
    public ActivityRuleDialog() {
    }

    public ActivityRuleDialog(String rule) {
        this(rule, null);
    }

    public ActivityRuleDialog(String rule, String title) {
        m_rule = rule;
        this.title = title;
        Bundle args = new Bundle();
        args.putString("rule", rule);
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_rule = requireArguments().getString("rule");
        title = requireArguments().getString("title");
    }

    @Override
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "规则说明";
        }
        return title;
    }

    @Override
    public void initView() {
        getBinding().gameDescription.setText(m_rule);
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // The size is set before super.show.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(fm, tag);
    }
}
