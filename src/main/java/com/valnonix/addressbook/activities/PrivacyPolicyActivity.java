package com.valnonix.addressbook.activities;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;

/**
 * Shows the app's privacy policy, kept in the app's string resources.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }
}
