package com.callalia.yuandiyoupin.alipay;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The answer of an Alipay payment: resultStatus ("9000" = paid), memo, and result, a JSON text
 * whose alipay_trade_app_pay_response holds the amount and the order number.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * The result JSON read into a bean; an empty one when there is no result.
     */
    public ResultData getResultData() {
        ResultData data = null;
        if (result != null && result.length() > 0) {
            data = new Gson().fromJson(result, ResultData.class);
        }
        return data == null ? new ResultData() : data;
    }

    public static class ResultData {
        private AlipayTradeAppPayResponse alipay_trade_app_pay_response;

        public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
            return alipay_trade_app_pay_response == null ? new AlipayTradeAppPayResponse() : alipay_trade_app_pay_response;
        }

        public static class AlipayTradeAppPayResponse {
            private String total_amount;
            private String out_trade_no;

            public String getTotal_amount() {
                return total_amount;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
