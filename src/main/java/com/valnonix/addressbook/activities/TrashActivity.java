/*
 * A trash screen whose layout comes from getLayoutId(). onCreate prepares the database helper and
 * a vertical RecyclerView, then runs TrashLoadTask with this activity. The back and empty-trash
 * icons share one click handler that branches on the view id.
 */
package com.valnonix.addressbook.activities;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.adapter.TrashAdapter;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;

/**
 * Lists the places moved to the trash. A row can be restored or deleted forever, and the whole
 * trash emptied; each asks for confirmation first.
 */
public class TrashActivity extends BaseActivity {

    LocationDatabaseHelper database;
    /**
     * Starts as an empty list, not null.
     */
    ArrayList<Location2> trashList = new ArrayList<>();
    /**
     * Not assigned anywhere in this class.
     */
    TrashAdapter adapter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivEmptyTrash)
    ImageView ivEmptyTrash;
    @BindView(R.id.rvTrash)
    RecyclerView rvTrash;
    @BindView(R.id.progressBar)
    MKLoader progressBar;
    @BindView(R.id.cvNoTrashFound)
    CardView cvNoTrashFound;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_trash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database exists before the load task reads it.
        database = new LocationDatabaseHelper(getApplicationContext());
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // item changes need not relayout the list.
        rvTrash.setHasFixedSize(true);
        // LinearLayoutManager lays rows out vertically by default.
        rvTrash.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Runs after the database helper and the layout manager exist.
        new TrashLoadTask(this).execute();
    }

    /**
     * Both icons reach this one method, and the switch picks the action by id.
     */
    @OnClick({R.id.ivBack, R.id.ivEmptyTrash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivEmptyTrash:
                // Nothing is deleted here. Emptying is left to the dialog's positive button, and
                // the negative button goes to its own listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.empty_trash_msg);
                builder.setPositiveButton(R.string.delete, new EmptyTrashConfirmListener(this));
                builder.setNegativeButton(R.string.cancel, new EmptyTrashCancelListener(this));
                builder.show();
                break;
        }
    }
}
