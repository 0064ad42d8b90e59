package com.zalvenia.goldsavingstd;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class SavingTest extends AppTest {

    private static SavingActivity depositForm(MainActivity home) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_Saving, 0);
        return opened(SavingActivity.class);
    }

    private static void deposit(SavingActivity form, String amount) {
        fill(form, R.id.txtAmount, amount);
        click(form, R.id.btnSaving);
        answer(confirmDialog(form, "ยืนยันการโอนเงิน ?"), BUTTON_POSITIVE);
    }

    // J7: the amount and the picked slip are uploaded; the bill then waits for approval (J8)
    @Test
    public void depositUploadsTheSlipAndWaitsForApproval() {
        SavingActivity form = depositForm(signIn(false));
        assertEquals("123-4-56789-0", text(form, R.id.txtBankID));
        assertEquals("ธนาคารกสิกรไทย", text(form, R.id.txtBankName));
        pickSlip(form, R.id.btnSelect);
        PausedExecutorService upload = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(upload);
        deposit(form, "1500");
        assertFalse(form.findViewById(R.id.btnSaving).isEnabled());
        ShadowPausedAsyncTask.overrideExecutor(null);
        upload.runAll();
        waitUntil(() -> "บันทึกเรียบร้อยแล้ว รอการยืนยัน".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity home = opened(MainActivity.class);
        TextView balance = home.findViewById(R.id.txtBalance);
        waitUntil(() -> balance.length() > 0);
        assertEquals("5,000 บาท", balance.getText().toString());

        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_HistorySaving, 0);
        HistoryGoldsavingActivity history = opened(HistoryGoldsavingActivity.class);
        click(history, R.id.btnWaitApprove);
        waitUntil(() -> rows(history, R.id.rvMain) == 2);
        View added = row(history.findViewById(R.id.rvMain), 1);
        assertEquals("1,500 บาท", text(added, R.id.txtAmount));
        assertEquals("รออนุมัติ", text(added, R.id.txtStatusConfirm));
    }

    @Test
    public void depositRefusesNoAmountTooLittleAndNoSlip() {
        SavingActivity form = depositForm(signIn(false));
        deposit(form, "");
        answer(confirmDialog(form, "กรุณาระบุจำนวนเงิน"), BUTTON_POSITIVE);
        deposit(form, ".");
        answer(confirmDialog(form, "กรุณาระบุจำนวนเงิน"), BUTTON_POSITIVE);
        deposit(form, "99");
        answer(confirmDialog(form, "จำนวนเงินออมขั้นต่ำ 100"), BUTTON_POSITIVE);
        deposit(form, "1500");
        confirmDialog(form, "เลือกสลิปโอนเงิน");
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // J8: the four tabs show this customer's records and balances
    @Test
    public void savingHistoryShowsFourTabs() {
        MainActivity home = signIn(false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_HistorySaving, 0);
        HistoryGoldsavingActivity history = opened(HistoryGoldsavingActivity.class);

        assertEquals(3, rows(history, R.id.rvMain));
        waitUntil(() -> text(history, R.id.txtSavingBalance).length() > 0);
        assertEquals("9,500", text(history, R.id.txtSavingBalance));
        assertEquals("SV6901-0001", text(row(history.findViewById(R.id.rvMain), 0), R.id.txtBillnum));

        click(history, R.id.btnWithdraw);
        assertEquals(1, rows(history, R.id.rvWithdraw));
        waitUntil(() -> text(history, R.id.txtWithdrawBalance).length() > 0);
        assertEquals("1,000", text(history, R.id.txtWithdrawBalance));
        assertEquals(NAME, text(history, R.id.txtCustname_wd));
        assertEquals("1,000 บาท", text(row(history.findViewById(R.id.rvWithdraw), 0), R.id.txtAmount));

        click(history, R.id.btnUseMoney);
        assertEquals(1, rows(history, R.id.rvUseSaving));
        waitUntil(() -> text(history, R.id.txtUsedBalance).length() > 0);
        assertEquals("3,500", text(history, R.id.txtUsedBalance));

        click(history, R.id.btnWaitApprove);
        assertEquals(1, rows(history, R.id.rvMain));
        View waiting = row(history.findViewById(R.id.rvMain), 0);
        assertEquals("SV6912-0010", text(waiting, R.id.txtBillnum));
        assertEquals("1,500 บาท", text(waiting, R.id.txtAmount));
        assertEquals("รออนุมัติ", text(waiting, R.id.txtStatusConfirm));
    }

    @Test
    public void savingHistoryWithoutAnAnswerShowsNoBalance() {
        MainActivity home = signIn(false);
        stopServer();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_HistorySaving, 0);
        HistoryGoldsavingActivity history = opened(HistoryGoldsavingActivity.class);
        waitUntil(() -> text(history, R.id.txtSavingBalance).length() > 0);
        assertEquals("-", text(history, R.id.txtSavingBalance));
        assertEquals("ไม่พบการเชื่อมต่อ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recycledWaitingRowShowsItsOwnStatus() {
        MainActivity home = signIn("3100500234567", "somsri99", false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_HistorySaving, 0);
        HistoryGoldsavingActivity history = opened(HistoryGoldsavingActivity.class);
        click(history, R.id.btnWaitApprove);
        RecyclerView list = history.findViewById(R.id.rvMain);
        waitUntil(() -> rows(history, R.id.rvMain) == 2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("ยกเลิก", text(holder.itemView, R.id.txtStatusConfirm));
        adapter.bindViewHolder(holder, 1);
        assertEquals("รออนุมัติ", text(holder.itemView, R.id.txtStatusConfirm));
        assertNull(holder.itemView.findViewById(R.id.txtStatusConfirm).getBackground());
    }

    // J9: a saving bill's row opens its slip image, loaded from the server; exit closes it
    @Test
    public void savingBillRowShowsItsSlip() {
        MainActivity home = signIn(false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_HistorySaving, 0);
        HistoryGoldsavingActivity history = opened(HistoryGoldsavingActivity.class);
        rows(history, R.id.rvMain);
        row(history.findViewById(R.id.rvMain), 1).findViewById(R.id.mainLayout).performClick();
        ShowImgActivity slip = opened(ShowImgActivity.class, intent -> assertEquals("SV6903-0005", intent.getStringExtra("Billnum")));
        assertEquals("SV6903-0005", text(slip, R.id.txtBillnum));
        ImageView image = slip.findViewById(R.id.imgLogoContact);
        waitUntil(() -> image.getDrawable() instanceof GlideDrawable);
        assertTrue(image.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        click(slip, R.id.imgExit);
        assertTrue(slip.isFinishing());
    }
}
