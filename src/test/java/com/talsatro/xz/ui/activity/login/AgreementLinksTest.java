/*
 * Checks that the two clickable spans in the login screen's agreement text each open
 * PrivacyActivity with their own flag and show the server's text. The spans are read from the
 * TextView's Spanned text. Each one is clicked, and the started intent is fed into
 * PrivacyActivity, whose title and HTML data are then compared.
 */
package com.talsatro.xz.ui.activity.login;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.activity.setting.PrivacyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's agreement links open COLLIST's pages in PrivacyActivity. */
public class AgreementLinksTest extends AppTestCase {

    @Test
    public void agreementAndPrivacyLinksOpenTheServersPages() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        TextView protocol = login.findViewById(R.id.tv_protocol);
        Spanned text = (Spanned) protocol.getText();
        // getSpans returns the spans in text order, so links[0] is the user agreement and links[1]
        // the privacy policy; the first assertion pins that order.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        String[][] expected = {{"用户协议", "欢迎使用高原牧场"}, {"隐私政策", "我们仅在提供服务所必需的范围内"}};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            // Until COLLIST has answered the links do nothing.
            waitUntil("COLLIST answered", () -> {
                // The click sits inside the wait, so it is repeated until an activity has been
                // started.
                link.onClick(protocol);
                return shadowOf(app()).peekNextStartedActivity() != null;
            });
            Intent intent = nextStarted(PrivacyActivity.class);
            // isPrivacy follows i + 1: 1 for the user agreement, 2 for the privacy policy.
            assertEquals(i + 1, intent.getIntExtra("isPrivacy", 0));
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(expected[i][0], text(page, R.id.title_textview));
            WebView web = page.findViewById(R.id.web_privacy);
            // The text is looked for in the data passed to loadDataWithBaseURL, because the page
            // is given as HTML and not as a URL.
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(expected[i][1]));
        }
    }
}
