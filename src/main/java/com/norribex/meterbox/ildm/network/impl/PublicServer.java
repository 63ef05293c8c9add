/*
 * Posts a byte payload to one server URL and returns the reply body as a stream. The URL comes
 * from the PublicServer system property, falling back to a default. The operation code travels in
 * the MsgHead header, and a null payload sends no body.
 */
package com.norribex.meterbox.ildm.network.impl;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

public class PublicServer {

	public PublicServer() {
	}

	public InputStream getPostData(HttpClient httpClient, String msgHead,
			byte[] mParams) {

		InputStream inputStream = null;
		try {
			String serverUrl = System.getProperty("PublicServer", "http://upload-server.example");
			HttpPost httpPost = new HttpPost(serverUrl);
			httpPost.setHeader("MsgHead", msgHead);
			if (mParams != null) {
				httpPost.setEntity(new ByteArrayEntity(mParams));
			}
			// Sets a 120000 ms connection timeout on this request only, through the HttpParams
			// key.
			httpPost.getParams().setParameter("http.connection.timeout", 120 * 1000);
			HttpResponse httpResponse = httpClient.execute(httpPost);
			// On 200, the open content stream is returned for the caller to read. Otherwise the
			// body is consumed so the connection can be released, and null is returned, as it is
			// after an exception.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				inputStream = httpResponse.getEntity().getContent();
			} else {
				EntityUtils.consume(httpResponse.getEntity());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}  	    

}
