/*
 * Robolectric tests for the location-alarm list, category management, the trash and the privacy
 * policy screen. Each test seeds the database, starts the screen, drives it with clicks and dialog
 * buttons, and then checks both the database and the visible rows. Confirmation dialogs are
 * answered through latestDialog. The negative button is checked to leave the data unchanged, and
 * the positive button to apply the change.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.adapter.AlarmViewHolder;
import com.valnonix.addressbook.utils.view.CustomEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Location alarms, categories, the trash and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends AppTestSupport {

    @Test
    public void locationAlarmsListsPlacesWithTheAlarmOn() {
        // With an empty database, the card saying no alarms were found is visible.
        LocationAlarmsActivity empty = start(LocationAlarmsActivity.class);
        assertEquals(View.VISIBLE, empty.cvNoLocationAlarmFound.getVisibility());

        // Tower is stored directly with a final "1", Station with "1" and Museum with "0". Museum
        // is expected to be missing from the alarm list.
        db.addLocation("48.85", "2.35", null, "Tower", null, "Bob", "555999", null, null, "Public", "1");
        // The percent sign in the title is checked later, where it must reach the navigation URI
        // unchanged.
        int id = addPlace("100% Station", "Public", "1");
        addPlace("Museum", "Public", "0");
        LocationAlarmsActivity alarms = start(LocationAlarmsActivity.class);
        // Station is listed before Tower, although Tower was stored first.
        assertEquals(Arrays.asList("100% Station", "Tower"), rowTitles(alarms.rvLocationListAlarms));

        click(row(alarms.rvLocationListAlarms, 0));
        Intent detail = nextStarted();
        assertEquals(PlaceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row click passes the place id as the location_id extra. The 0 default only shows up
        // if the extra is missing.
        assertEquals(id, detail.getIntExtra("location_id", 0));

        click(row(alarms.rvLocationListAlarms, 0).findViewById(R.id.ivNavigate));
        // Navigation uses a loc: query with the raw coordinates and the title in parentheses. The
        // map screen's directions link uses six decimals instead.
        assertEquals("http://maps.google.com/maps?q=loc:52.52,13.405 (100% Station)", nextStarted().getDataString());

        // A row reused for a place without description or address shows neither.
        RecyclerView.ViewHolder reused = alarms.rvLocationListAlarms.getChildViewHolder(row(alarms.rvLocationListAlarms, 0));
        // Rebinding row 0's holder to position 1 (Tower, stored without a description or address)
        // checks that the adapter clears both text fields rather than leaving the previous row's
        // text.
        alarms.alarmAdapter.bindViewHolder((AlarmViewHolder) reused, 1);
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.tvDescription)).getText().toString());
    }

    /**
     * Opens the add dialog from the floating button, types the name and presses done. It returns
     * the dialog so callers can check the result: a rejected name leaves the dialog showing, and
     * an accepted one closes it.
     */
    private Dialog addCategory(ManageCategoryActivity screen, String name) {
        click(screen.fabAddNewCategory);
        Dialog dialog = latestDialog();
        ((CustomEditText) dialog.findViewById(R.id.edtCategoryName)).setText(name);
        click(dialog, R.id.tvDone);
        return dialog;
    }

    @Test
    public void manageCategoriesAddsUniqueNamesAndDeletesACategoryWithItsPlaces() {
        // The default set gives five rows. The first row's delete icon is hidden.
        db.createDefaultCategories();
        ManageCategoryActivity screen = start(ManageCategoryActivity.class);
        assertEquals(5, screen.rvManageCategory.getAdapter().getItemCount());
        assertEquals(View.GONE, row(screen.rvManageCategory, 0).findViewById(R.id.ivDelete).getVisibility());

        assertTrue(addCategory(screen, "").isShowing());
        // An empty name is rejected with the length toast.
        assertEquals("A category name must have 1 to 19 characters", ShadowToast.getTextOfLatestToast());
        // This name is 20 characters long, one more than the 19 allowed, so the dialog stays open.
        assertTrue(addCategory(screen, "Twenty characters!!!").isShowing());
        assertTrue(!addCategory(screen, "Work").isShowing());
        assertEquals("Category added", ShadowToast.getTextOfLatestToast());
        // Adding Work a second time is rejected as a duplicate.
        assertTrue(addCategory(screen, "Work").isShowing());
        assertEquals("A category with this name already exists", ShadowToast.getTextOfLatestToast());

        addPlace("Office", "Work", "1");
        addPlace("Home", "Family", "1");
        // Work is row 5, right after the five default categories.
        View work = row(screen.rvManageCategory, 5);
        assertEquals("Work", ((TextView) work.findViewById(R.id.tvCategory)).getText().toString());
        click(work.findViewById(R.id.ivDelete));
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming the delete removes both the Work category and its Office place. Home, in
        // Family, survives, and the list shrinks back to five rows.
        assertEquals(5, db.getCategories().size());
        assertEquals(Collections.singletonList("Home"), titles(db.getAllLocations()));
        assertEquals(5, screen.rvManageCategory.getAdapter().getItemCount());
    }


    @Test
    public void trashRestoresOrDeletesAPlaceAfterConfirming() {
        // Museum is stored directly with a null address, and Station through addPlace. Both are
        // soft-deleted, Museum first, yet the trash lists Station first.
        int museum = (int) db.addLocation("48.85", "2.35", null, "Museum", null, "Bob", "555999", null, null, "Public", "1");
        int station = addPlace("Station", "Public", "1");
        db.softDeleteLocation(museum);
        db.softDeleteLocation(station);
        TrashActivity trash = start(TrashActivity.class);
        assertEquals(Arrays.asList("Station", "Museum"), rowTitles(trash.rvTrash));

        // Tapping a row and confirming restores Station. It becomes the only active place, and the
        // trash list is left with Museum alone.
        click(row(trash.rvTrash, 0));
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("Station"), titles(db.getActiveLocations()));
        assertEquals(Collections.singletonList("Museum"), rowTitles(trash.rvTrash));
        // Museum's null address appears as an empty string in its row.
        assertEquals("", ((TextView) row(trash.rvTrash, 0).findViewById(R.id.tvAddress)).getText().toString());

        click(row(trash.rvTrash, 0).findViewById(R.id.ivDelete));
        // The negative button cancels, so Museum stays in the trash.
        clickButton(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, db.getDeletedLocations().size());
        click(row(trash.rvTrash, 0).findViewById(R.id.ivDelete));
        // Confirming deletes Museum for good, leaving only Station. The trash then shows the empty
        // card and hides the list.
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, db.getAllLocations().size());
        assertEquals(View.VISIBLE, trash.cvNoTrashFound.getVisibility());
        assertEquals(View.GONE, trash.rvTrash.getVisibility());
    }

    @Test
    public void emptyTrashDeletesEveryTrashedPlaceAfterConfirming() {
        // Two places are trashed and one, Home, stays active.
        db.softDeleteLocation(addPlace("Museum", "Public", "1"));
        db.softDeleteLocation(addPlace("Station", "Public", "1"));
        addPlace("Home", "Family", "1");
        TrashActivity trash = start(TrashActivity.class);

        click(trash.ivEmptyTrash);
        clickButton(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, db.getDeletedLocations().size());

        click(trash.ivEmptyTrash);
        // Emptying removes only the trashed places. Home remains, the empty card shows and a toast
        // confirms.
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(db.getDeletedLocations().isEmpty());
        assertEquals(Collections.singletonList("Home"), titles(db.getAllLocations()));
        assertEquals(View.VISIBLE, trash.cvNoTrashFound.getVisibility());
        assertEquals("Trash emptied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyShowsThePolicyAndGoesBack() {
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class);
        String text = ((TextView) policy.findViewById(R.id.tvPrivacyPolicy)).getText().toString();
        assertTrue(text.startsWith("Privacy policy"));
        // The policy text must begin with its heading and contain the sentence about where the
        // data is stored.
        assertTrue(text.contains("only in a database on this device"));

        click(policy.ivBack);
        assertTrue(policy.isFinishing());
    }
}
