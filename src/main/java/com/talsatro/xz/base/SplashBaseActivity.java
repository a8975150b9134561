package com.talsatro.xz.base;

/**
 * Base of the start screens; they share BaseActivity's page set-up and helpers.
 */
public abstract class SplashBaseActivity extends BaseActivity {
}
