package com.callalia.yuandiyoupin.core.ui.agent;

import com.callalia.yuandiyoupin.core.ui.shopcenter.ConversionActivity;

/**
 * 额度转换 of the agent: as the shop's, for the agent's earnings.
 */
public class AgentConversionActivity extends ConversionActivity {

    @Override
    protected String getType() {
        return "3";
    }
}
