package com.zalvenia.goldsavingstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvenia.goldsavingstd.common.Contact;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Registration;
import standin.StandInServer;

public class RegisterTest extends AppTest {
    private static final int[] FIELDS = {R.id.txtName, R.id.txtThaiid, R.id.txtAddr, R.id.txtTumbon, R.id.txtAmphur,
            R.id.txtProvince, R.id.txtZipCode, R.id.txtTel, R.id.txtAmount};
    private static final String[] GOOD = {"นางสาวมาลี ศรีทอง", "3101700098765", "12 ถนนพระราม 4", "แขวงสีลม", "บางรัก",
            "กรุงเทพมหานคร", "10500", "0891234567", "2000"};

    /** The contact data as the splash loads it, then the account screen, which this job starts from. */
    private static RegisterActivity registerForm() {
        loginForm();
        waitUntil(() -> Contact.getContact() != null);
        ShowAcctnoActivity account = Robolectric.buildActivity(ShowAcctnoActivity.class).setup().get();
        assertEquals("ธนาคารกสิกรไทย", text(account, R.id.txtBankName));
        assertEquals("123-4-56789-0", text(account, R.id.txtAcctno));
        click(account, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123-4-56789-0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(account, R.id.txtToRegister);
        return opened(RegisterActivity.class);
    }

    private static void fillForm(RegisterActivity form, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            fill(form, FIELDS[i], values[i]);
        }
    }

    // J16: the account is shown and copied; a good form with a slip is registered; the success screen's buttons
    @Test
    public void newCustomerRegistersWithSlip() {
        StandInServer server = serve();
        RegisterActivity form = registerForm();
        fillForm(form, GOOD);
        pickSlip(form, R.id.btnSelect);
        fill(form, R.id.txtName, "");
        click(form, R.id.btnSaving);
        ((EditText) form.findViewById(R.id.txtName)).append(GOOD[0]);
        click(form, R.id.btnSaving);
        RegisSuccessActivity done = opened(RegisSuccessActivity.class);
        List<Registration> kept = server.registrations();
        assertEquals(1, kept.size());
        assertEquals(GOOD[0], kept.get(0).custname());
        assertEquals(GOOD[1], kept.get(0).thaiid());
        assertEquals(GOOD[2] + " " + GOOD[3], kept.get(0).address());
        assertEquals(2000.0, kept.get(0).savingAmt(), 0);
        assertEquals("123-4-56789-0", kept.get(0).bankID());
        assertTrue(kept.get(0).slip().length > 0);

        assertEquals("   Line: @goldshop-test", done.btnLine.getText().toString());
        assertEquals("   โทร: 02-000-0000", done.btnTel.getText().toString());
        click(done, R.id.btnLine);
        assertEquals("http://line.me/ti/p/~@goldshop-test", started().getDataString());
        click(done, R.id.btnFace);
        Intent facebook = started();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/goldshop.test", facebook.getDataString());
        click(done, R.id.btnTologin);
        opened(LoginActivity.class);
    }

    @Test
    public void registerRefusesBadFieldsNoSlipAndAKnownCustomer() {
        StandInServer server = serve();
        RegisterActivity form = registerForm();
        fillForm(form, GOOD);
        click(form, R.id.btnSaving);
        assertEquals("โปรดเลือกรูปสลิป", ShadowToast.getTextOfLatestToast());

        pickSlip(form, R.id.btnSelect);
        fillForm(form, "", "12345", "", "", "", "", "", "", "0");
        click(form, R.id.btnSaving);
        for (int id : FIELDS) {
            TextView field = form.findViewById(id);
            boolean marked = id != R.id.txtTumbon;
            assertEquals(marked, field.getText().toString().startsWith("*** "));
            if (marked) {
                assertEquals(Color.rgb(255, 0, 0), field.getCurrentTextColor());
            }
        }

        String[] known = GOOD.clone();
        known[1] = USER;
        fillForm(form, known);
        click(form, R.id.btnSaving);
        waitUntil(() -> "Error!!!!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.registrations().isEmpty());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
