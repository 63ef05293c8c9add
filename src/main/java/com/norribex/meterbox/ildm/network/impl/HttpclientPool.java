package com.norribex.meterbox.ildm.network.impl;

import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * The one HttpClient that Singleton and ServiceSingleton share: its pooling connection manager lets
 * the sync task pool's threads post at the same time. Both servers are plain http.
 */
public class HttpclientPool {

	private static HttpClient httpClient;

	public static synchronized HttpClient getHttpClient() {
		if (httpClient != null) {
			return httpClient;
		}
		PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
		manager.setMaxTotal(50);
		manager.setDefaultMaxPerRoute(50);
		httpClient = HttpClients.custom().setConnectionManager(manager).build();
		return httpClient;
	}
}
