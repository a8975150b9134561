package com.talsatro.xz.base;

/**
 * Base of the ranch pages; they share BaseFragment's page set-up and helpers.
 */
public abstract class BaseNewFragment extends BaseFragment {
}
