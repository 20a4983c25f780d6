/*
 * Opens each personal information page from the main grid and edits it. Basic info is changed and
 * shown again on reopening, and a credential is added and then removed. A language is added, and a
 * work experience is first refused for an end date before its start and then saved. Pages are
 * fragments swapped inside one PersonInfoActivity's fragment_container, so the tests read the
 * current page from there and wait for its type to change after each add or save. Helpers open a
 * page, press the save box's button, pick a list choice and set a date.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.module.newbase.BaseFragment;
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar;

/** The personal information pages, each opened from its right on the main grid. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    private static PersonInfoActivity open(int right) throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Waiting for more than right items makes sure that row right exists before it is tapped.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() > right);
        row(grid, right).performClick();
        PersonInfoActivity screen = started(main, PersonInfoActivity.class);
        // The page fragment and its view come after the activity starts, so fields are looked up
        // only once both exist.
        StandIn.waitFor(() -> page(screen) != null && page(screen).getView() != null);
        return screen;
    }

    private static Fragment page(PersonInfoActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the page's right title button, then OK on the box that asks to save. */
    private static void saveAndConfirm(PersonInfoActivity screen) throws Exception {
        ((CommonActionBar) ((BaseFragment<?>) page(screen)).getTitleBar()).getTvRightView().performClick();
        // The condition is already true, so the call is kept only for what waitFor does around its
        // check. The dialog lookup on the next line depends on the box having appeared by then.
        StandIn.waitFor(() -> true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    }

    /** Picks the choice that the picker starts at, once the choices have come. */
    private static void pick(PersonInfoActivity screen, int field) throws Exception {
        // The box showing before the tap is kept, so that a new one can be told apart from it.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        StandIn.waitFor(() -> {
            // The field is tapped again on every check. A tap made before the choices have arrived
            // opens no new box, so the loop ends only once a new box is showing.
            screen.findViewById(field).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> true);
    }

    private static void pickDate(PersonInfoActivity screen, int field, int year) throws Exception {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January in DatePicker, so this sets the first of January of the given year.
        picker.updateDate(year, 0, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> true);
    }

    private static RecyclerView list(PersonInfoActivity screen) {
        return screen.findViewById(R.id.rv_work_experience);
    }

    @Test
    public void basicInfoIsEditedAndSaved() throws Exception {
        PersonInfoActivity screen = open(12);
        EditText height = screen.findViewById(R.id.bctv_height);
        // 172 is the height the page loads with. 175 is then typed and saved, and reopening the
        // page must show 175, so the save has to reach whatever the page reloads from.
        assertEquals("172", height.getText().toString());
        height.setText("175");
        saveAndConfirm(screen);
        StandIn.waitFor(screen::isFinishing);

        PersonInfoActivity again = open(12);
        assertEquals("175", ((TextView) again.findViewById(R.id.bctv_height)).getText().toString());
    }

    @Test
    public void aCredentialIsAddedListedAndDeleted() throws Exception {
        PersonInfoActivity screen = open(14);
        // The page starts with two credentials, so the added one must be the third row, at index
        // 2.
        StandIn.waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
        ((BaseFragment<?>) page(screen)).onBtnRight(null);
        // onBtnRight on the list page swaps in the add page that this waits for.
        StandIn.waitFor(() -> page(screen) instanceof AddCredentialsFragment && page(screen).getView() != null);
        ((EditText) screen.findViewById(R.id.bftv_credentials_name)).setText("First aid");
        pick(screen, R.id.bfav_credentials_type);
        assertEquals("Driving licence", ((TextView) screen.findViewById(R.id.bfav_credentials_type)).getText().toString());
        saveAndConfirm(screen);
        StandIn.waitFor(() -> page(screen) instanceof CredentialsFragment && list(screen) != null
                && list(screen).getAdapter().getItemCount() == 3);
        assertEquals("First aid", ((TextView) row(list(screen), 2).findViewById(R.id.tv_credentials_name)).getText().toString());

        // Tapping the row's tv_credentials_edit and then the box's negative button takes the added
        // row away, so the count goes back to 2.
        row(list(screen), 2).findViewById(R.id.tv_credentials_edit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StandIn.waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
    }

    @Test
    public void aLanguageAndAWorkExperienceAreAdded() throws Exception {
        PersonInfoActivity languages = open(15);
        StandIn.waitFor(() -> list(languages).getAdapter().getItemCount() == 1);
        ((BaseFragment<?>) page(languages)).onBtnRight(null);
        StandIn.waitFor(() -> page(languages) instanceof AddLanguageFragment && page(languages).getView() != null);
        pick(languages, R.id.bfav_language_kind);
        pick(languages, R.id.bfav_language_level);
        saveAndConfirm(languages);
        StandIn.waitFor(() -> page(languages) instanceof LanguageFragment && list(languages) != null
                && list(languages).getAdapter().getItemCount() == 2);

        PersonInfoActivity work = open(16);
        ((BaseFragment<?>) page(work)).onBtnRight(null);
        StandIn.waitFor(() -> page(work) instanceof AddWorkExperienceFragment && page(work).getView() != null);
        // A start in 2021 and an end in 2020 put the end before the start. The save must refuse
        // this with the toast checked below while staying on the add page.
        pickDate(work, R.id.bfav_work_experience_start_time, 2021);
        pickDate(work, R.id.bfav_work_experience_end_time, 2020);
        ((EditText) work.findViewById(R.id.bftv_work_experience_workplace)).setText("Harbour Hotel");
        ((EditText) work.findViewById(R.id.bftv_work_experience_position)).setText("Porter");
        ((EditText) work.findViewById(R.id.bftv_work_experience_reason)).setText("Contract ended");
        saveAndConfirm(work);
        StandIn.waitFor(() -> true);
        assertEquals("结束日期必须大于开始日期！", ShadowToast.getTextOfLatestToast());
        assertTrue(page(work) instanceof AddWorkExperienceFragment);

        // With the end moved to 2022, the same save passes and the list page comes back showing
        // two rows.
        pickDate(work, R.id.bfav_work_experience_end_time, 2022);
        saveAndConfirm(work);
        StandIn.waitFor(() -> page(work) instanceof WorkExperienceFragment && list(work) != null
                && list(work).getAdapter().getItemCount() == 2);
    }
}
