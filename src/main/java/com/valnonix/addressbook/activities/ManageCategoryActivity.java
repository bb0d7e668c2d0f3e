/*
 * Shows a screen for managing categories. After the base activity is created, it starts
 * interstitial and banner ads, opens a LocationDatabaseHelper, attaches a vertical list and
 * launches LoadCategoriesTask with this activity. A floating button opens a dialog for adding a
 * category. The back arrow and the system back key both go through onBackPressed, so leaving the
 * screen shows an interstitial either way.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.adapter.CategoryAdapter;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Category;
import com.valnonix.addressbook.utils.AdsUtils;
import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;

public class ManageCategoryActivity extends BaseActivity {

    @BindView(R.id.rvManageCategory)
    RecyclerView rvManageCategory;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    ArrayList<Category> categories = new ArrayList<>();
    LocationDatabaseHelper database;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.progressBar)
    MKLoader progressBar;
    @BindView(R.id.fabAddNewCategory)
    FloatingActionButton fabAddNewCategory;
    CategoryAdapter categoryAdapter;
    @BindView(R.id.ad_view)
    AdView adView;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_manage_category;
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before super finishes the activity, so an ivBack tap,
        // which routes here, gets the same ad.
        AdsUtils.showInterstitial();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsUtils.initInterstitial(this);
        // rlAds and adView are assigned only by the generated view binding, which this class never
        // calls itself, so they must already be bound when super.onCreate returns.
        AdsUtils.loadBanner(rlAds,adView);
        // Order matters here: the database helper exists before setupRecyclerView starts the
        // loading task.
        setupDatabase();
    }

    private void setupDatabase() {
        database = new LocationDatabaseHelper(getApplicationContext());
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A fixed size lets the RecyclerView skip re-measuring itself when its adapter contents
        // change.
        rvManageCategory.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rvManageCategory.setLayoutManager(layoutManager);
        // Started only after the layout manager is attached, and given nothing but this activity.
        new LoadCategoriesTask(this).execute();
    }

    @OnClick({R.id.ivBack, R.id.fabAddNewCategory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.fabAddNewCategory:
                // A fresh dialog is built on every tap. Done gets both the name field and the
                // dialog so its listener can work with the text and the dialog together, while
                // Cancel gets only the dialog.
                final Dialog addCategoryDialog = new Dialog(this);
                addCategoryDialog.setContentView(R.layout.dialog_add_new_category);
                final CustomEditText edtCategoryName = addCategoryDialog.findViewById(R.id.edtCategoryName);
                CustomTextView tvDone = addCategoryDialog.findViewById(R.id.tvDone);
                CustomTextView tvCancel = addCategoryDialog.findViewById(R.id.tvCancel);
                tvDone.setOnClickListener(new AddCategoryListener(this,edtCategoryName,addCategoryDialog));
                tvCancel.setOnClickListener(new CancelCategoryListener(this,addCategoryDialog));
                addCategoryDialog.show();
                break;
        }
    }
}
