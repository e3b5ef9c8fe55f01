/*
 * Drives the social security screens under Robolectric against a stub server loaded with one fixed
 * JSON body. Each test registers a fresh phone number and opens the screen from the main activity.
 * Most tests then import the first account before checking banners, account switching and
 * deletion, a per-type detail list, or the medical insurance tabs. The helpers click views, follow
 * the activity that was started and read TextView text. row() idles the main looper first so
 * RecyclerView holders exist before they are looked up, and teardown closes every activity through
 * AppDriver.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.Accounts;
import com.pritefen.xiaohuaguanjia.AppDriver;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.pritefen.xiaohuaguanjia.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialSecurityTest {

    /**
     * The body holds five type names, two banners and two accounts. The banners differ in method
     * and h5Url: one has a page link, the other an empty one. The first account has three payments
     * under type "4", one under type "2" and two consumption entries in different years. The
     * second account has no insurances and no consumption. Expected values below come from these:
     * three payments of 0.00 personal and 40.00 corporation give the 120.00 total in the detail
     * test.
     */
    private static final String RECORDS = "{\"types\":{\"1\":\"养老保险\",\"2\":\"医疗保险\",\"3\":\"工伤保险\",\"4\":\"生育保险\",\"5\":\"失业保险\"},"
            + "\"banners\":[{\"method\":2,\"title\":\"社保知识\",\"h5Url\":\"http://h5.example/know.html\",\"imgUrl\":\"https://api.server.example:8080/images/banner.png\"},"
            + "{\"method\":1,\"title\":\"敬请期待\",\"h5Url\":\"\",\"imgUrl\":\"https://api.server.example:8080/images/banner.png\"}],"
            + "\"accounts\":[{\"realName\":\"王一\",\"account\":\"A001\",\"company\":\"甲公司\",\"insurances\":{"
            + "\"4\":{\"status\":\"正常缴纳\",\"payments\":[{\"dealTime\":\"2016-12\",\"baseNum\":\"5000\",\"personalNum\":\"0.00\",\"corporationPayment\":\"40.00\"},"
            + "{\"dealTime\":\"2017-01\",\"baseNum\":\"5000\",\"personalNum\":\"0.00\",\"corporationPayment\":\"40.00\"},"
            + "{\"dealTime\":\"2017-02\",\"baseNum\":\"5000\",\"personalNum\":\"0.00\",\"corporationPayment\":\"40.00\"}]},"
            + "\"2\":{\"status\":\"正常缴纳\",\"payments\":[{\"dealTime\":\"2017-02\",\"baseNum\":\"5000\",\"personalNum\":\"100.00\",\"corporationPayment\":\"450.00\"}]}},"
            + "\"consumption\":[{\"dealTime\":\"2016-11-02\",\"description\":\"门诊\",\"amount\":\"80.00\"},{\"dealTime\":\"2017-03-05\",\"description\":\"药店\",\"amount\":\"25.50\"}]},"
            + "{\"realName\":\"王二\",\"account\":\"B002\",\"company\":\"乙公司\",\"insurances\":{},\"consumption\":[]}]}";
    /**
     * Static, so it keeps counting across tests in one run and no two tests register the same
     * number.
     */
    private static int numbers;
    private MainGroupActivity main;

    @Before
    public void logIn() {
        // The records are installed before registration, so every social security fetch the app
        // makes afterwards is answered with RECORDS.
        StubServer.start().useSocialSecurityRecords(RECORDS);
        // %04d pads the counter to four digits, so the number always has eleven digits: counter 1
        // gives the suffix 0001.
        main = Accounts.register("1360000" + String.format("%04d", ++numbers), "secret1");
    }

    @After
    public void close() {
        // Closing every activity keeps screens from one test from being followed or found in the
        // next.
        AppDriver.closeAll();
    }

    @Test
    public void withoutAnImportTheServersMessageShows() {
        openSecurity();
        // Nothing has been imported yet, so the fetch yields only a toast; waitFor polls because
        // the answer arrives asynchronously.
        AppDriver.waitFor(() -> "暂无社保数据，请先导入".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void importShowsTheRecordAndUpdateFetchesAgain() {
        SocialSecurityActivity security = openSecurity();
        // img_right_two imports an account; the first account's name showing is the sign that the
        // import finished.
        click(security.findViewById(R.id.img_right_two));
        AppDriver.waitFor(() -> "王一".equals(text(security, R.id.tv_name)));
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("A001", text(security, R.id.social_security_number));
        // tv_last_time shows the latest dealTime among the first account's payments.
        assertEquals("2017-02", text(security, R.id.tv_last_time));
        assertEquals("甲公司", text(security, R.id.tv_company));
        assertTrue(text(security, R.id.tv_time).startsWith("更新于"));

        RecyclerView banners = (RecyclerView) security.findViewById(R.id.recycler_view_banner);
        // Both banners arrive through the adapter; waiting on the count avoids reading rows before
        // the fetch fills them.
        AppDriver.waitFor(() -> banners.getAdapter().getItemCount() == 2);
        // The banner at position 1 has method 1 and an empty h5Url, and clicking it starts no
        // activity.
        click(row(banners, 1));
        assertNull(shadowOf(security).getNextStartedActivity());
        // The banner at position 0 opens WebViewActivity with its h5Url passed as the "url" extra.
        click(row(banners, 0));
        Intent web = shadowOf(security).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.example/know.html", web.getStringExtra("url"));

        // img_updata fetches again; afterwards the name shown is the second account's, and the
        // toast changes to the update message.
        click(security.findViewById(R.id.img_updata));
        AppDriver.waitFor(() -> "王二".equals(text(security, R.id.tv_name)));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountsSwitchAndDeleteUntilNoneIsLeft() {
        SocialSecurityActivity security = importFirstAccount();
        // A second import adds the second account and makes it the one shown.
        click(security.findViewById(R.id.img_right_two));
        AppDriver.waitFor(() -> "王二".equals(text(security, R.id.tv_name)));

        SocialSecurityAdminActivity admin = openAccounts(security);
        RecyclerView list = (RecyclerView) admin.findViewById(R.id.rv_ss_admin);
        // The admin list holds both imported accounts, with the most recently added one at
        // position 0.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("王二", text(row(list, 0), R.id.tv_name));
        // Tapping the other row selects that account, finishes the admin screen and switches the
        // main screen back to the first account.
        click(row(list, 1));
        AppDriver.waitFor(admin::isFinishing);
        assertEquals("王一", text(security, R.id.tv_name));

        admin = openAccounts(security);
        RecyclerView accounts = (RecyclerView) admin.findViewById(R.id.rv_ss_admin);
        AppDriver.waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        // img_time in an admin row opens a confirmation dialog, and its positiveButton deletes
        // that account.
        click(row(accounts, 0).findViewById(R.id.img_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        AppDriver.waitFor(() -> accounts.getAdapter().getItemCount() == 1);
        assertEquals("王二", text(row(accounts, 0), R.id.tv_name));

        // Deleting the last remaining account finishes the admin screen and also the social
        // security screen behind it.
        click(row(accounts, 0).findViewById(R.id.img_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        AppDriver.waitFor(admin::isFinishing);
        assertTrue(security.isFinishing());
    }

    @Test
    public void recordsOfOneTypeByYearTheFirstYearOpen() {
        SocialSecurityActivity security = importFirstAccount();
        // Position 0 opens the maternity type, the one with three payments.
        click(row((RecyclerView) security.findViewById(R.id.rv_security), 0));
        SecurityDetailActivity detail = AppDriver.follow(security);
        assertEquals("生育保险", text(detail, R.id.center));

        RecyclerView years = (RecyclerView) detail.findViewById(R.id.rv_security_info);
        AppDriver.waitFor(() -> years.getAdapter() != null);
        assertEquals("生育保险总额", text(detail, R.id.amount));
        assertEquals("120.00", text(detail, R.id.tv_amount));
        assertEquals("正常缴纳", text(detail, R.id.tv_status));
        // Four items: the later year's header, its two months (newest first, as row 1 shows), and
        // the earlier year's header still closed. Clicking that header opens its single month,
        // giving five items.
        assertEquals(4, years.getAdapter().getItemCount());
        assertEquals("2017年", text(row(years, 0), R.id.tv_time_year));
        assertEquals("2017-02", text(row(years, 1), R.id.tv_time));
        assertEquals("2016年", text(row(years, 3), R.id.tv_time_year));
        click(row(years, 3));
        assertEquals(5, years.getAdapter().getItemCount());
    }

    @Test
    public void aTypeWithNoRecordsShowsTheEmptyView() {
        SocialSecurityActivity security = importFirstAccount();
        // Position 1 opens a type the first account has no payments for, so the empty layout shows
        // and the status reads as not insured.
        click(row((RecyclerView) security.findViewById(R.id.rv_security), 1));
        SecurityDetailActivity detail = AppDriver.follow(security);
        AppDriver.waitFor(() -> detail.findViewById(R.id.layout_none).isShown());
        assertEquals("未参保", text(detail, R.id.tv_status));
    }

    @Test
    public void medicalInsuranceTabsShowPaymentsAndConsumption() {
        SocialSecurityActivity security = importFirstAccount();
        // Position 3 is the medical type, which opens its own activity with a two-page pager
        // instead of SecurityDetailActivity.
        click(row((RecyclerView) security.findViewById(R.id.rv_security), 3));
        MedicalInsuranceActivity medical = AppDriver.follow(security);
        assertEquals("医疗保险", text(medical, R.id.center));
        ViewPager pager = (ViewPager) medical.findViewById(R.id.vp_tab);
        // Page 0 is the payment page; its label fills only after the data loads.
        AppDriver.waitFor(() -> "医疗保险总额".equals(text(pager.getChildAt(0), R.id.amount)));

        // The tab titles carry no ids, so titleOf finds them by their text inside magic_indicator.
        TextView consumption = titleOf(medical, "我的消费");
        click(consumption);
        assertEquals(1, pager.getCurrentItem());
        // Selecting a tab moves the pager to that page and recolours its title with the selected
        // colour.
        assertEquals(medical.getResources().getColor(R.color.tab_text_color_selected), consumption.getCurrentTextColor());
        RecyclerView records = (RecyclerView) pager.getChildAt(1).findViewById(R.id.rv_security_info);
        AppDriver.waitFor(() -> records.getAdapter() != null);
        // Consumption is grouped by year as well, newest first, so the later year's header comes
        // before its pharmacy entry.
        assertEquals("2017年", text(row(records, 0), R.id.tv_time_year));
        assertEquals("药店", text(row(records, 1), R.id.tv_base));

        // Changing the page in code also recolours the titles; idle() lets the page-change
        // callbacks run before the colour is read.
        pager.setCurrentItem(0);
        AppDriver.idle();
        assertEquals(medical.getResources().getColor(R.color.tab_text_color_unselected), consumption.getCurrentTextColor());
    }

    private SocialSecurityActivity openSecurity() {
        // follow returns the activity that the click on main_security started.
        click(main.findViewById(R.id.main_security));
        return AppDriver.follow(main);
    }

    private SocialSecurityActivity importFirstAccount() {
        SocialSecurityActivity security = openSecurity();
        click(security.findViewById(R.id.img_right_two));
        // The first account's name showing means the import has finished, so callers can read the
        // screen directly.
        AppDriver.waitFor(() -> "王一".equals(text(security, R.id.tv_name)));
        return security;
    }

    private static SocialSecurityAdminActivity openAccounts(SocialSecurityActivity security) {
        click(security.findViewById(R.id.img_right));
        return AppDriver.follow(security);
    }

    private static TextView titleOf(Activity screen, String title) {
        // Every view AppDriver.views returns under the indicator is checked; the first TextView
        // with exactly this text wins.
        for (View view : AppDriver.views(screen.findViewById(R.id.magic_indicator))) {
            if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        // An AssertionError fails the test with the missing title named in the message.
        throw new AssertionError("no tab " + title);
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending layout run. A position with no laid-out holder gives null from
        // findViewHolderForAdapterPosition, and reading itemView then throws NullPointerException.
        AppDriver.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * This overload reads a view inside a row or a pager page rather than a whole activity.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
