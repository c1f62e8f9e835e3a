/*
 * Tests finishing a repair for a device order and a screen order, each under its own repairer
 * account, against a local server started for each test. The flow runs from list to detail to
 * finish screen. The list is built with a FAULT_OPER extra, its first row opens the detail, and
 * the detail's submit button starts the finish screen for a result. After the finish screen
 * submits, its result is handed back to the detail by hand, because Robolectric does not deliver
 * activity results itself. The detail and the pending start-for-result are kept in fields because
 * submit needs both after finish has returned.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.finish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairListActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairScreenListActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.detail.RepairOrderDetailActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.detail.RepairScreenOrderDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepairFinishActivityTest {

    private DispatchServer server;
    /**
     * Set by finish and read by submit, so submit is valid only after finish has run in the same
     * test.
     */
    private Activity detail;
    /**
     * The detail's start-for-result, captured during the wait in finish; its Intent both builds
     * the finish screen and is the request that receiveResult answers.
     */
    private ShadowActivity.IntentForResult finishing;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list to repair, opened with its own Intent, and its rows once count have come. */
    private static ListView list(Class<? extends Activity> listClass, String faultOper, int count) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), listClass).putExtra("FAULT_OPER", faultOper);
        Activity list = Robolectric.buildActivity(listClass, intent).setup().get();
        assertEquals("待维修", ((TextView) list.findViewById(R.id.mainActivityTitleTV)).getText().toString());
        ListView rows = list.findViewById(android.R.id.list);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == count);
        return rows;
    }

    /** The finish screen that the detail's "repair done" opens with the server's fault reasons. */
    private <T extends Activity> T finish(Class<? extends Activity> listClass, String faultOper, Class<? extends Activity> detailClass,
                                          Class<T> finishClass) throws Exception {
        ListView rows = list(listClass, faultOper, 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        detail = Robolectric.buildActivity(detailClass, shadowOf((Activity) rows.getContext()).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.btnSolveSubmit).performClick();
        // Polls the detail's queued start-for-result until its Intent carries faultList, which
        // shows the fault reasons have been fetched. peek leaves the start queued, and the
        // assignment inside the lambda keeps it for submit.
        TestSupport.waitFor(() -> (finishing = shadowOf(detail).peekNextStartedActivityForResult()).intent.hasExtra("faultList"));
        return Robolectric.buildActivity(finishClass, finishing.intent).setup().get();
    }

    /**
     * Opens the reason dialog and taps the row at the given position, assuming the latest dialog
     * is that picker.
     */
    private static void pickReason(Activity finish, int position) {
        finish.findViewById(R.id.layoutRepairReason).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.dialogselectLV);
        reasons.performItemClick(reasons.getAdapter().getView(position, null, reasons), position, position);
    }

    /** Submits, then hands the finish screen's result back to the detail, which closes too. */
    private void submit(Activity finish) throws Exception {
        finish.findViewById(R.id.btnConfirmSubmit).performClick();
        TestSupport.waitFor(finish::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Passes the finish screen's result code and Intent back to the detail under the original
        // request, and that is what makes the detail finish too.
        shadowOf(detail).receiveResult(finishing.intent, shadowOf(finish).getResultCode(), shadowOf(finish).getResultIntent());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deviceRepairerFinishesAnOrder() throws Exception {
        TestSupport.login("wxg07", "123456");
        RepairFinishActivity finish = finish(RepairListActivity.class, null, RepairOrderDetailActivity.class, RepairFinishActivity.class);
        // Choosing the reason at position 1 fills the remarks field with that reason's text.
        pickReason(finish, 1);
        assertEquals("主机损坏", ((TextView) finish.findViewById(R.id.tvFaultRemarks)).getText().toString());
        ((EditText) finish.findViewById(R.id.edOldCardNo)).setText("C1001");
        ((EditText) finish.findViewById(R.id.edNewCardNo)).setText("C2002");
        ((EditText) finish.findViewById(R.id.edRepairRemarks)).setText("更换主机");
        submit(finish);
        list(RepairListActivity.class, null, 0);
    }

    @Test
    public void screenRepairerFinishesAnOrderWithAPhoto() throws Exception {
        TestSupport.login("pm11", "123456");
        RepairScreenFinishActivity finish = finish(RepairScreenListActivity.class, "9002", RepairScreenOrderDetailActivity.class,
                RepairScreenFinishActivity.class);
        pickReason(finish, 0);
        finish.findViewById(R.id.btnAddPhoto).performClick();
        TestSupport.waitFor(() -> "选择上传图片".equals(ShadowToast.getTextOfLatestToast()));
        // Item 1 of the chooser starts a pick for a result; the code below answers it with a file
        // Uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // A real 20 by 10 PNG is written to the cache directory so that the returned Uri points at
        // an image that can be decoded.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult gallery = shadowOf(finish).getNextStartedActivityForResult();
        shadowOf(finish).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A drawable on the button shows that the picked image was loaded into it.
        assertNotNull(((ImageView) finish.findViewById(R.id.btnAddPhoto)).getDrawable());
        submit(finish);
        list(RepairScreenListActivity.class, "9002", 0);
        // Index 5 in the server's orders is expected to be the order just finished; a non-empty
        // pic64 shows the photo was sent with the submit.
        JSONObject order = server.data().getJSONArray("repairOrders").getJSONObject(5);
        assertTrue(order.getString("pic64").length() > 0);
    }

    @Test
    public void submittingWithoutAReasonToasts() throws Exception {
        TestSupport.login("wx08", "123456");
        RepairFinishActivity finish = finish(RepairListActivity.class, "9002", RepairOrderDetailActivity.class, RepairFinishActivity.class);
        // No reason has been picked, so the submit is expected to stop at the prompt toast.
        finish.findViewById(R.id.btnConfirmSubmit).performClick();
        TestSupport.waitFor(() -> "请先选择故障原因".equals(ShadowToast.getTextOfLatestToast()));
    }
}
