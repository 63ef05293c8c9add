package com.norribex.meterbox.datasync.service;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

public class NetworkServer {
	
	/**
	 * Posts content with msgHead in the MsgHead header. Returns the body stream only for HTTP 200;
	 * any other status or any exception yields null.
	 */
	public InputStream getPostData(HttpClient httpClient,String msgHead,final byte[] content){
		InputStream in=null;
		try{
			String serverURL = System.getProperty("NetworkServer", "http://datasync.example");
			HttpPost httpPost = new HttpPost(serverURL);
			httpPost.setHeader("MsgHead", msgHead);
			// A null content sends the post with no body.
			if(content != null){
				ByteArrayEntity streamEntity=new ByteArrayEntity(content);
				httpPost.setEntity(streamEntity);
			}
			// 120*1000 = 120000 ms, a two-minute connect timeout.
			httpPost.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 120*1000);
			HttpResponse response = httpClient.execute(httpPost);

			int status=response.getStatusLine().getStatusCode();
			if(status==HttpStatus.SC_OK){
				HttpEntity entity = response.getEntity();
				in=entity.getContent();
			}else{
				// Frees the pooled connection, which an unread reply keeps leased.
				EntityUtils.consume(response.getEntity());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return in;
	}
	
}
