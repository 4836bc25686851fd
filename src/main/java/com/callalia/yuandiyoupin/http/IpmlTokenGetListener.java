package com.callalia.yuandiyoupin.http;

/**
 * Hands HttpUtils a token; no request carries one yet.
 */
public interface IpmlTokenGetListener {
}
