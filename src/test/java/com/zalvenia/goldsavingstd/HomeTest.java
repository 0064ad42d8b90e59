/*
 * Robolectric tests of the home screen and its navigation. One test checks the name, drawer
 * header, balance, gold prices and today's date after sign-in and again after refresh. Another
 * checks that each drawer item and bottom-bar button opens its screen, from home and from the
 * three bottom-bar screens. A third checks the contact screen's labels and the view intents of its
 * buttons. The expected values come from the test server's seed data.
 */
package com.zalvenia.goldsavingstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

public class HomeTest extends AppTest {

    // J4: name, drawer header, balance, gold-bar prices and the Buddhist-era date; refresh reloads
    @Test
    public void homeShowsTheCustomerBalancePricesAndDate() {
        MainActivity home = signIn(false);
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        // txtname is the field that MainActivity_ViewBinding fills.
        assertEquals(NAME, home.txtname.getText().toString());
        assertEquals(NAME, text(header, R.id.txtNamehd));
        assertEquals(CUSTID, text(header, R.id.txtCustid));

        TextView balance = home.findViewById(R.id.txtBalance);
        TextView buy = home.findViewById(R.id.txtbuygold);
        TextView sale = home.findViewById(R.id.txtsalegold);
        TextView date = home.findViewById(R.id.txtCurDate);
        // Two rounds. The first checks the values after sign-in. The fields are then blanked and
        // refresh is pressed, so the second round's wait passes only once refresh has written them
        // again.
        for (int round = 0; round < 2; round++) {
            waitUntil(() -> balance.length() > 0 && date.length() > 0);
            assertEquals("5,000 บาท", balance.getText().toString());
            assertEquals("41,950", buy.getText().toString());
            assertEquals("42,050", sale.getText().toString());
            Calendar today = Calendar.getInstance();
            // The date is dd/MM/ followed by the Buddhist-era year, which is the Gregorian year
            // plus 543; for example, Gregorian 2000 would show as 2543.
            assertEquals(new SimpleDateFormat("dd/MM/").format(today.getTime()) + (today.get(Calendar.YEAR) + 543),
                    date.getText().toString());
            for (TextView shown : new TextView[] {balance, buy, sale, date}) {
                shown.setText("");
            }
            click(home, R.id.txtRefresh);
        }
    }

    // J5: every drawer item, bottom-menu button and menu button opens its screen
    @Test
    public void everyMenuItemOpensItsScreen() {
        MainActivity home = signIn(false);
        // items, fromHome and fromOthers are parallel. Entry i of a class array is what item i
        // should open, and null means the item is either missing from that screen's drawer or must
        // open nothing, as Home does on home.
        int[] items = {R.id.drawer_Saving, R.id.drawer_Home, R.id.drawer_contact, R.id.drawer_HistorySaving,
                R.id.drawer_change_pwd, R.id.drawer_HistoryPawn, R.id.drawer_Inerest};
        Class<?>[] fromHome = {SavingActivity.class, null, ContactActivity.class, HistoryGoldsavingActivity.class,
                ChangePwdActivity.class, HistoryPawnActivity.class, ListInterestActivity.class};
        Class<?>[] fromOthers = {SavingActivity.class, MainActivity.class, ContactActivity.class, HistoryGoldsavingActivity.class,
                ChangePwdActivity.class, HistoryPawnActivity.class, null};
        int[] bottom = {R.id.btnHome, R.id.btnList, R.id.btnHistory, R.id.btnContact};
        Class<?>[] bottomOpens = {MainActivity.class, MenuListActivity.class, MenuHisActivity.class, ContactActivity.class};

        // screens[0] is home, and indices 1 to 3 are the screens its bottom bar opens. All four
        // stay alive for the loops that follow.
        Activity[] screens = new Activity[4];
        screens[0] = home;
        for (int b = 1; b < 4; b++) {
            click(home, bottom[b]);
            screens[b] = opened(bottomOpens[b].asSubclass(Activity.class));
        }
        for (int s = 0; s < 4; s++) {
            NavigationView drawer = screens[s].findViewById(R.id.nav_view);
            for (int i = 0; i < items.length; i++) {
                Class<?> expected = s == 0 ? fromHome[i] : fromOthers[i];
                // An item may be missing from a drawer only where the expected screen is null.
                if (drawer.getMenu().findItem(items[i]) == null) {
                    assertNull(expected);
                    continue;
                }
                drawer.getMenu().performIdentifierAction(items[i], 0);
                assertOpens(expected);
            }
            for (int b = 0; b < 4; b++) {
                click(screens[s], bottom[b]);
                // Pressing a screen's own bottom button must start nothing, while every other
                // bottom button starts its screen.
                assertOpens(b == s ? null : bottomOpens[b]);
            }
        }
        // Screen 1 is MenuListActivity and screen 2 is MenuHisActivity; their buttons lead to
        // saving, pawn interest and the two histories.
        click(screens[1], R.id.btnSaving);
        assertOpens(SavingActivity.class);
        click(screens[1], R.id.btnPawn);
        assertOpens(ListInterestActivity.class);
        click(screens[2], R.id.btnHisSaving);
        assertOpens(HistoryGoldsavingActivity.class);
        click(screens[2], R.id.btnHisPawn);
        assertOpens(HistoryPawnActivity.class);
    }

    private static void assertOpens(Class<?> screen) {
        // Takes the next started intent without waiting, so it sees only what the previous click
        // started at once; null means nothing was started.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen == null ? null : screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    // J15: LINE id and phone shown; Facebook, LINE and web open their addresses
    @Test
    public void contactShowsLineAndPhoneAndOpensItsAddresses() {
        MainActivity home = signIn(false);
        click(home, R.id.btnContact);
        ContactActivity contact = opened(ContactActivity.class);
        assertEquals("   Line: @goldshop-test", contact.btnLine.getText().toString());
        assertEquals("   โทร: 02-000-0000", contact.btnTel.getText().toString());
        // opens[i] is the VIEW data URI expected when buttons[i] is clicked.
        String[] opens = {"https://www.facebook.com/goldshop.test", "http://line.me/ti/p/~@goldshop-test", "https://goldshop.example.com"};
        int[] buttons = {R.id.btnFace, R.id.btnLine, R.id.btnWeb};
        for (int i = 0; i < buttons.length; i++) {
            click(contact, buttons[i]);
            Intent view = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(opens[i], view.getDataString());
        }
    }
}
