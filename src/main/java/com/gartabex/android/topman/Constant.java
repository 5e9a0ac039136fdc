/*
 * Holds web address strings; the splash screen opens the first two in a browser from its agreement
 * text.
 */
package com.gartabex.android.topman;

public class Constant {

    public static final String USER_AGREEMENT_URL = "http://web.example/app/service.html";

    public static final String USER_POLICY_URL = "http://web.example/app/privacy.html";

    public static final String GREEN_FEEDBACK_URL = "http://api.example/msg/index";
}
