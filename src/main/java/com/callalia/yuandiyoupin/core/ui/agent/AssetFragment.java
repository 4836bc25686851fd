package com.callalia.yuandiyoupin.core.ui.agent;

import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopAssetFragment;

/**
 * The agent's account log of one kind (type): as the shop's, with utype 3 (agent).
 */
public class AssetFragment extends ShopAssetFragment {

    public static AssetFragment newInstance(int type) {
        AssetFragment fragment = new AssetFragment();
        fragment.setArguments(typeArgs(type));
        return fragment;
    }

    @Override
    protected String getUtype() {
        return "3";
    }
}
