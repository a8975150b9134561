package com.talsatro.xz.ui.activity.travel;

import com.talsatro.xz.ui.activity.setting.PrivacyActivity;

/**
 * 详情: a travel-home article. Shows its url in a WebView titled titlename, as PrivacyActivity
 * shows a page.
 */
public class TravelDetailsActivity extends PrivacyActivity {
}
