/*
 * Holds the list of buy ways returned by PayListRequest.
 */
package com.bravanix.payment.bean;

import java.util.List;

public class PayListResponse {

    public List<BuyWayBean> buy_way;

}
