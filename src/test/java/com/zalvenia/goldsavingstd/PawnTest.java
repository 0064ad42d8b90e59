/*
 * Robolectric tests of pawn interest. They cover the interest list and paying interest with a
 * month count and a slip image, including the form's refusals. They also cover how the month
 * picker behaves when the pawn lookup fails and when it is recreated, and the interest and pawn
 * histories. Private helpers go from sign-in through the drawer to the interest list and the pay
 * form, and pick a month count in QtyMonthDialog.
 */
package com.zalvenia.goldsavingstd;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zalvenia.goldsavingstd.dialog.qtyMonth.QtyMonthDialog;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class PawnTest extends AppTest {
    /**
     * Pawn id of the first row in the seeded interest list. The pay and history screens receive it
     * as the Pawnid extra.
     */
    private static final String PAWN = "PW6906-0012";

    private static ListInterestActivity interestList() {
        MainActivity home = signIn(false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_Inerest, 0);
        return opened(ListInterestActivity.class);
    }

    private static InterestActivity payForm() {
        ListInterestActivity list = interestList();
        // rows waits until the adapter is set, so row 0 exists before its button is pressed.
        rows(list, R.id.rvPawn);
        // row binds a new view holder outside the list's layout, so this click runs the adapter's
        // listener on a detached view.
        row(list.findViewById(R.id.rvPawn), 0).findViewById(R.id.btnInt).performClick();
        InterestActivity form = opened(InterestActivity.class, intent -> assertEquals(PAWN, intent.getStringExtra("Pawnid")));
        // The form is ready once the pawn lookup has filled the principal amount.
        waitUntil(() -> text(form, R.id.txtAmountGet).length() > 0);
        return form;
    }

    private static void pickMonths(InterestActivity form, int months) {
        click(form, R.id.txtMounth);
        QtyMonthDialog[] picker = new QtyMonthDialog[1];
        // The dialog appears only after the looper runs, so this loops until a QtyMonthDialog with
        // a created dialog is in the fragment manager.
        waitUntil(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (f instanceof QtyMonthDialog && ((QtyMonthDialog) f).getDialog() != null) {
                    picker[0] = (QtyMonthDialog) f;
                }
            }
            return picker[0] != null;
        });
        RecyclerView choices = picker[0].getDialog().findViewById(R.id.mainRv);
        // Choices run from 1 upward, so position months-1 holds the label for months; for example,
        // 3 months is row 2.
        View choice = row(choices, months - 1);
        assertEquals(String.valueOf(months), text(choice, R.id.txt));
        choice.findViewById(R.id.txt).performClick();
        // Idles the looper so the effects of the choice, such as the amount due, are shown before
        // the caller checks them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // J10: one row per pawn that can pay interest; its buttons open pay and history for that pawn
    @Test
    public void interestListShowsPawnsAndOpensTheirScreens() {
        ListInterestActivity list = interestList();
        // The seed has two pawns with interest payable, and the first row is PAWN.
        assertEquals(2, rows(list, R.id.rvPawn));
        View first = row(list.findViewById(R.id.rvPawn), 0);
        assertEquals(PAWN, text(first, R.id.txtPawnid));
        assertEquals("20,000 บาท", text(first, R.id.txtAmountget));
        // Only the unit suffix is checked, not the month count in front of it.
        assertTrue(text(first, R.id.txtmount).endsWith(" เดือน"));
        assertEquals("10/06/2569", text(first, R.id.txtIndate));
        assertEquals("สร้อยคอทอง 1 บาท", text(first, R.id.txtItemName));
        assertEquals("15.16 กรัม", text(first, R.id.txtSumWt));
        first.findViewById(R.id.btnInt).performClick();
        // Both buttons on the row pass the same pawn id as the Pawnid extra.
        opened(InterestActivity.class, intent -> assertEquals(PAWN, intent.getStringExtra("Pawnid")));
        first.findViewById(R.id.btnListPawnint).performClick();
        opened(HistoryIntestActivity.class, intent -> assertEquals(PAWN, intent.getStringExtra("Pawnid")));
    }

    // J11: months set the amount due and end date; the payment with its slip then waits for approval
    @Test
    public void payInterestUploadsThePaymentAndWaitsForApproval() {
        InterestActivity form = payForm();
        assertEquals("20,000", text(form, R.id.txtAmountGet));
        assertEquals("10/09/2569", text(form, R.id.txtFromMonth));
        pickMonths(form, 3);
        // Three months give 1,200 here and one month gives 400 in the next test, which matches 400
        // per month: 3 × 400 = 1,200.
        assertEquals("1,200", text(form, R.id.txtAmountPay));
        // GregorianCalendar counts months from 0, so its month argument is one less than the month
        // meant; the text is formatted in the Thai locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", new Locale("th", "TH")).format(new GregorianCalendar(2026, 11, 10).getTime()),
                text(form, R.id.txtEndMonth));

        // btnCopy puts the bank account number on the clipboard as the first clip item.
        click(form, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123-4-56789-0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // pickSlip grants storage reading and answers the chooser with the slip image file next to
        // the seed.
        pickSlip(form, R.id.btnSelect);
        click(form, R.id.btnSaving);
        // The upload AsyncTask is queued on a paused executor, which has to be set before the
        // confirm answer submits it. The loading frame can then be seen while the upload waits;
        // afterwards the override is removed and the queued work is run.
        PausedExecutorService upload = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(upload);
        answer(confirmDialog(form, "ยืนยันการโอนเงิน ?"), BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.animFrame).getVisibility());
        ShadowPausedAsyncTask.overrideExecutor(null);
        upload.runAll();
        // After the success toast the form opens the home screen.
        waitUntil(() -> "บันทึกเรียบร้อยแล้ว รอการยืนยัน".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity home = opened(MainActivity.class);

        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_HistoryPawn, 0);
        HistoryPawnActivity history = opened(HistoryPawnActivity.class);
        click(history, R.id.btnWaitApprove);
        // The payment adds a second row to the seed's one waiting row, and the new payment is row
        // 1.
        waitUntil(() -> rows(history, R.id.rvPawn) == 2);
        View paid = row(history.findViewById(R.id.rvPawn), 1);
        assertEquals(PAWN, text(paid, R.id.txtPawnid));
        assertEquals("1,200 บาท", text(paid, R.id.txtAmountget));
        // The month count shows as a decimal, so 3 becomes 3.0.
        assertEquals("3.0 เดือน", text(paid, R.id.txtmount));
        assertEquals("รออนุมัติ", text(paid, R.id.txtStatusConfirm));
    }

    @Test
    public void payInterestRefusesNoMonthAndNoSlip() {
        InterestActivity form = payForm();
        // Without a month count the form refuses with a toast before any dialog shows.
        click(form, R.id.btnSaving);
        assertEquals("ระบุจำนวนเดือนให้ถูกต้อง", ShadowToast.getTextOfLatestToast());
        pickMonths(form, 1);
        assertEquals("400", text(form, R.id.txtAmountPay));
        click(form, R.id.btnSaving);
        // With a month chosen but no slip, the form shows this ConfirmDialog instead of uploading.
        // settle then checks that no screen was started.
        confirmDialog(form, "เลือกสลิปโอนเงิน");
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void monthPickerWaitsForThePawnLookup() {
        ListInterestActivity list = interestList();
        rows(list, R.id.rvPawn);
        // The server stops after the list has loaded, so the pay form's pawn lookup fails and the
        // month picker must then not open, leaving no fragments.
        stopServer();
        row(list.findViewById(R.id.rvPawn), 0).findViewById(R.id.btnInt).performClick();
        InterestActivity form = opened(InterestActivity.class);
        settle();
        click(form, R.id.txtMounth);
        assertTrue(form.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void monthPickerKeepsItsChoicesWhenRecreated() {
        ListInterestActivity list = interestList();
        rows(list, R.id.rvPawn);
        row(list.findViewById(R.id.rvPawn), 0).findViewById(R.id.btnInt).performClick();
        // Built through an ActivityController that the test keeps, so recreate() can be called on
        // it later.
        ActivityController<InterestActivity> form = Robolectric.buildActivity(InterestActivity.class, started()).setup();
        waitUntil(() -> text(form.get(), R.id.txtAmountGet).length() > 0);
        click(form.get(), R.id.txtMounth);
        // After recreation the restored picker, the only fragment, must still list all six month
        // choices.
        form.recreate();
        Fragment picker = form.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(6, rows(((QtyMonthDialog) picker).getDialog().getWindow().getDecorView(), R.id.mainRv));
    }

    // J12: the interest paid on one pawn
    @Test
    public void interestHistoryListsThePaymentsOfOnePawn() {
        ListInterestActivity list = interestList();
        rows(list, R.id.rvPawn);
        row(list.findViewById(R.id.rvPawn), 0).findViewById(R.id.btnListPawnint).performClick();
        HistoryIntestActivity history = opened(HistoryIntestActivity.class);
        // The seed holds one interest payment for this pawn.
        assertEquals(1, rows(history, R.id.rvInterest));
        View paid = row(history.findViewById(R.id.rvInterest), 0);
        assertEquals(PAWN, text(paid, R.id.txtPawnid));
        assertEquals("08/09/2569", text(paid, R.id.txtPaydate));
        assertEquals("1,200", text(paid, R.id.txtIntamount));
    }

    // J13: pawns, interest payments, redemptions and payments waiting for approval
    @Test
    public void pawnHistoryShowsFourTabs() {
        MainActivity home = signIn(false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_HistoryPawn, 0);
        HistoryPawnActivity history = opened(HistoryPawnActivity.class);
        // The pawn tab shows first and lists three pawns.
        assertEquals(3, rows(history, R.id.rvPawn));

        click(history, R.id.btnInterest);
        assertEquals(1, rows(history, R.id.rvInterest));
        View paid = row(history.findViewById(R.id.rvInterest), 0);
        assertEquals("IP6909-0003", text(paid, R.id.txtPawnid));
        assertEquals("1,200 บาท", text(paid, R.id.txtIntamount));

        click(history, R.id.btnRedem);
        assertEquals(1, rows(history, R.id.rvRedem));
        View redeemed = row(history.findViewById(R.id.rvRedem), 0);
        assertEquals("PW6902-0007", text(redeemed, R.id.txtPawnid));
        assertEquals("10,450", text(redeemed, R.id.txtAmountReceive));

        // The waiting-for-approval tab reuses rvPawn, showing the seed's one waiting payment.
        click(history, R.id.btnWaitApprove);
        assertEquals(1, rows(history, R.id.rvPawn));
        View waiting = row(history.findViewById(R.id.rvPawn), 0);
        assertEquals("PW6908-0031", text(waiting, R.id.txtPawnid));
        assertEquals("รออนุมัติ", text(waiting, R.id.txtStatusConfirm));
    }
}
