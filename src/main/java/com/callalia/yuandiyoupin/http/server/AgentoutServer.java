/*
 * Declares the Retrofit call for the agent centre home data under "Agentout/".
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.agent.AgentIndexBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

/**
 * shopComment POSTs to "index" with no fields and returns an AgentIndexBean.
 */
public interface AgentoutServer {

    class Builder {
        public static AgentoutServer getServer() {
            return HttpUtils.getInstance().getServer(AgentoutServer.class, "Agentout/");
        }
    }

    /**
     * 代理中心首页信息
     */
    @POST("index")
    Observable<BaseObjResult<AgentIndexBean>> shopComment();
}
