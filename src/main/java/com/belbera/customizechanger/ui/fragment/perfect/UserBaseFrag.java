package com.belbera.customizechanger.ui.fragment.perfect;

import base.BaseFragment;

import com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseFragView;

/**
 * The profile completion's first step (sex and birthday), the start of its navigation graph
 * (res/navigation/nav_perfect_user_info.xml); its view does the work.
 */
public final class UserBaseFrag extends BaseFragment<UserBaseFragView> {
}
