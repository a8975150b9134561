/*
 * Feeds WeChat SDK responses straight into freshly built entry activities and checks the outcome.
 * A successful share closes the entry at once, and a cancelled share toasts and closes only after
 * the main looper moves on. A mini-program reply closes only when its extMsg code is "0000", and
 * its message is toasted either way.
 */
package com.talsatro.xz.wxapi;

import android.content.Intent;

import com.talsatro.xz.AppTestCase;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WXEntryTest extends AppTestCase {

    @Test
    public void shareResultsFinishAndMiniProgramResultShowsItsMessage() {
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(result(shared).isFinishing());

        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity cancelEntry = result(cancelled);
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        // Right after the cancel toast the entry is still open; idling the main looper for one
        // second runs its delayed close.
        assertFalse(cancelEntry.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(cancelEntry.isFinishing());

        // The mini program answers through extMsg: "0000" closes with its message, other codes only show it.
        WXLaunchMiniProgram.Resp done = new WXLaunchMiniProgram.Resp();
        done.extMsg = "{\"errCode\":\"0000\",\"errMsg\":\"领取成功\"}";
        assertTrue(result(done).isFinishing());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        WXLaunchMiniProgram.Resp refused = new WXLaunchMiniProgram.Resp();
        refused.extMsg = "{\"errCode\":\"1001\",\"errMsg\":\"活动已结束\"}";
        // Code "1001" is not "0000", so this entry stays open, though its message is still
        // toasted.
        assertFalse(result(refused).isFinishing());
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat opens the entry and the SDK hands it the response. */
    private static WXEntryActivity result(BaseResp resp) {
        // Each call builds and sets up a new activity, so every response is checked on its own
        // entry.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(app(), WXEntryActivity.class)).setup().get();
        entry.onResp(resp);
        return entry;
    }
}
