/*
 * Holds the order reply; the order data sits under its detail field.
 */
package com.bravanix.payment.bean;

public class CreateOrderResponse {
    public CreateOrderResponseBean detail;
}
