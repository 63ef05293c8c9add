/*
 * Serializes protobuf Portfolio messages to bytes and parses them back, checking that fields
 * survive the round trip for the DbSync, UserManager and DataSyncManager formats. The DbSync case
 * goes through DbSyncManagers, which converts between SyncInfo objects and quotes; the others
 * build messages directly. The last test uses buildPartial to write quotes lacking msgHead and
 * expects parsing to reject them.
 */
package com.norribex.protocolBuf.Datas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norribex.meterbox.datasync.service.DbSyncManager;
import com.norribex.meterbox.datasync.service.DbSyncManagers;
import com.norribex.meterbox.datasync.service.SyncInfo;

import org.junit.Test;

public class ProtoRoundTripTest {

	@Test
	public void dbSyncRecordAndSqlSurviveTheWire() throws Exception {
		SyncInfo info = new SyncInfo();
		info.setUserName("amy");
		info.setTableName("LOG");
		info.setKeyIntServer(42);
		// toPortfolio puts the head, the record and the SQL into one quote; toSyncInfo on the
		// parsed Portfolio returns a list, read here at index 0.
		byte[] wire = DbSyncManagers.toPortfolio("PLD_DBSYNC_0220", info, "INSERT INTO LOG VALUES(1)").toByteArray();

		DbSyncManager.Portfolio back = DbSyncManager.Portfolio.parseFrom(wire);
		SyncInfo got = DbSyncManagers.toSyncInfo(back).get(0);
		assertEquals("PLD_DBSYNC_0220", back.getQuote(0).getMsgHead());
		assertEquals("amy", got.getUserName());
		assertEquals("LOG", got.getTableName());
		assertEquals(42, got.getKeyIntServer());
		// The SQL travels as bytes, so it is decoded as UTF-8 to compare.
		assertEquals("INSERT INTO LOG VALUES(1)", back.getQuote(0).getStatement().getSql().toStringUtf8());
	}

	@Test
	public void userReplyCarriesAccountFields() throws Exception {
		UserManager.Quote.UserInfo info = UserManager.Quote.UserInfo.newBuilder().setReturnParams(1)
				.setUserName("amy").setUserScore(7).setSpacePercent(30).setMeterType("DT-1").build();
		UserManager.Quote quote = UserManager.Quote.newBuilder().setMsgHead("PLD_USER_0100").setUserInfo(info).build();
		byte[] wire = UserManager.Portfolio.newBuilder().addQuote(quote).build().toByteArray();

		UserManager.Quote.UserInfo got = UserManager.Portfolio.parseFrom(wire).getQuote(0).getUserInfo();
		assertEquals(1, got.getReturnParams());
		assertEquals("amy", got.getUserName());
		assertEquals(7, got.getUserScore());
		assertEquals(30, got.getSpacePercent());
		assertEquals("DT-1", got.getMeterType());
		// A sub-message never set stays absent after parsing, so a quote carrying userInfo does
		// not also report a userLogin.
		assertFalse(UserManager.Portfolio.parseFrom(wire).getQuote(0).hasUserLogin());
	}

	@Test
	public void meterDataInsideDataSyncQuoteSurvivesTheWire() throws Exception {
		// vpP and vpp are separate fields whose names differ only in case; giving them different
		// values shows they are not swapped.
		MeterDataManager.LogInfo log = MeterDataManager.LogInfo.newBuilder().setVpP("1.5").setVpp("3")
				.setAlarmData("2.5").setPage(2).build();
		MeterDataManager.DistanceImage image = MeterDataManager.DistanceImage.newBuilder().setDataType("line")
				.setImageData(ByteString.copyFrom(new byte[] { 1, 2, 3 })).build();
		DataSyncManager.Quote quote = DataSyncManager.Quote.newBuilder().setMsgHead("PLD_DATASYNC_0220")
				.setLogInfo(log).setDistanceData(image).build();
		byte[] wire = DataSyncManager.Portfolio.newBuilder().addQuote(quote).build().toByteArray();

		DataSyncManager.Quote got = DataSyncManager.Portfolio.parseFrom(wire).getQuote(0);
		assertEquals("1.5", got.getLogInfo().getVpP());
		assertEquals("3", got.getLogInfo().getVpp());
		assertEquals("2.5", got.getLogInfo().getAlarmData());
		assertEquals(2, got.getLogInfo().getPage());
		assertEquals("line", got.getDistanceData().getDataType());
		// Only the byte count is checked: three bytes in, three out.
		assertEquals(3, got.getDistanceData().getImageData().size());
	}

	@Test
	public void quoteWithoutMsgHeadFailsToParse() throws Exception {
		byte[] db = DbSyncManager.Portfolio.newBuilder()
				.addQuote(DbSyncManager.Quote.newBuilder().setReturnParams(1).buildPartial()).buildPartial().toByteArray();
		byte[] user = UserManager.Portfolio.newBuilder()
				.addQuote(UserManager.Quote.newBuilder().setReturnParams(1).buildPartial()).buildPartial().toByteArray();
		try {
			// parseFrom checks required fields, so a missing msgHead makes it throw
			// InvalidProtocolBufferException; reaching fail means the field was not enforced.
			DbSyncManager.Portfolio.parseFrom(db);
			fail("db sync quote without msgHead parsed");
		} catch (InvalidProtocolBufferException expected) {
		}
		try {
			UserManager.Portfolio.parseFrom(user);
			fail("user quote without msgHead parsed");
		} catch (InvalidProtocolBufferException expected) {
		}
	}
}
