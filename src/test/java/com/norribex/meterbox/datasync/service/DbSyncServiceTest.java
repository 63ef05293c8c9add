/*
 * Runs the sync service end to end against CloudServer. Pictures saved locally must go up, come
 * back down into a wiped database, and deletions or edits on either side must spread. Each test
 * starts the cloud in setUp, uses start() to launch the service and find its thread, then steps it
 * with cycle() and await(); tearDown stops the service before the cloud. Progress is judged by the
 * count of PLD_DBSYNC_0100 calls, the network status of the SyncInfo rows, and a text dump of the
 * picture tables. The service and thread fields carry state between the helpers.
 */
package com.norribex.meterbox.datasync.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.stubs.CloudServer;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.sqlite.LogInfo;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * DbSyncService against the stand-in cloud. Its thread runs a cycle, then sleeps 90 s: a test
 * wakes it (interrupt) for the next cycle instead of waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class DbSyncServiceTest {
	/**
	 * rows() dumps these tables in this order, so dumps from two databases are equal only when
	 * both contents and row order match.
	 */
	private static final String[] TABLES = { "LOG", "DistanceImage", "LargeImage" };
	private final Application app = RuntimeEnvironment.getApplication();
	private CloudServer cloud;
	private DbSyncService service;
	private Thread thread;

	@Before
	public void setUp() throws Exception {
		cloud = CloudServer.start();
	}

	@After
	public void tearDown() throws Exception {
		stop();
		cloud.stop();
	}

	@Test
	public void uploadsDownloadsAndDeletesAPicture() throws Exception {
		// One saved picture is expected to give three cloud records and three synced SyncInfo
		// rows, as many as TABLES lists.
		LogInfo log = start(true);
		await(() -> cloud.records("ann").size() == 3 && synced(3));
		List<String> saved = rows();
		stop();
		// Deleting the database makes the next start behave like a fresh device whose only copy of
		// the data is on the cloud.
		wipe();

		start(false);
		await(() -> synced(3) && rows().size() == 3);
		// rows() leaves out ID columns, so downloaded rows can match the saved ones even if the
		// ids differ.
		assertEquals(saved, rows());

		String small = log.getImageUUID();
		String large = MeterboxiLDMMainActivity.db.selectDistanceImame(small).getLargeImageUUID();
		MeterboxiLDMMainActivity.db.deleteSingleData(small, large);
		cycle();
		// After a local delete, every cloud record must be marked "D" and no SyncInfo rows may
		// remain.
		await(() -> cloud.records("ann").stream().allMatch(i -> i.getStatus().equals("D")) && synced(0));
		cycle();
		stop();
		wipe();
		// Snapshots the PLD_DBSYNC_0200 count before a fresh start; an unchanged count after a
		// cycle shows that records marked "D" are not fetched again, while the cloud still keeps
		// all three.
		int downloads = cloud.calls("PLD_DBSYNC_0200");
		start(false);
		cycle();
		assertEquals(downloads, cloud.calls("PLD_DBSYNC_0200"));
		assertEquals(0, rows().size());
		assertEquals(3, cloud.records("ann").size());
	}

	@Test
	public void aNewerRecordOnTheServerReplacesTheLocalRow() throws Exception {
		start(true);
		await(() -> synced(3));
		SyncInfo info = DbSyncManagerImpl.getResources("ann", "iLDM").stream()
				.filter(i -> i.getTableName().equals("LOG")).findFirst().get();
		// Changes the server copy directly: the LOG record's SQL is fetched, its remark is
		// replaced, and it is uploaded again with status "U".
		String sql = DbSyncManagerImpl.downloadData(info);
		info.setStatus("U");
		assertEquals(1, DbSyncManagerImpl.uploadData(info, sql.replace("ann memo", "edited")));
		cycle();
		// Waits until the local LOG row holds the edited remark; the count must stay three, so the
		// row was replaced rather than added.
		await(() -> rows().stream().anyMatch(r -> r.startsWith("LOG") && r.contains("edited")));
		assertEquals(3, rows().size());
	}

	@Test
	public void aPictureDeletedOnTheServerLeavesThisDeviceForGood() throws Exception {
		start(true);
		await(() -> synced(3));
		for (SyncInfo info : DbSyncManagerImpl.getResources("ann", "iLDM")) {
			// Deletes each record on the server side, and each call must report one affected
			// record.
			assertEquals(1, DbSyncManagerImpl.deleteData(info));
		}
		cycle();
		await(() -> rows().isEmpty() && synced(0));
		// Two more cycles check that the deleted rows are not downloaded back.
		cycle();
		cycle();
		assertEquals(0, rows().size());
		assertTrue(cloud.records("ann").stream().allMatch(i -> i.getStatus().equals("D")));
	}

	@Test
	public void aTableThatCannotBeReadKeepsItsRecords() throws Exception {
		start(true);
		await(() -> synced(3));
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("Meterbox_db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		// After the LargeImage table is dropped, reading it fails during the cycle; SyncInfo rows
		// must still be synced and no cloud record may be marked deleted.
		db.execSQL("drop table LargeImage");
		db.close();
		cycle();
		cycle();
		assertTrue(synced(3));
		assertTrue(cloud.records("ann").stream().noneMatch(i -> i.getStatus().equals("D")));
	}

	@Test
	public void theThreadEndsWhenTheServiceIsDestroyed() throws Exception {
		start(false);
		int calls = cloud.calls("PLD_DBSYNC_0100");
		// The interrupt wakes the thread from its sleep after onDestroy; it must end within 10 s
		// without making another PLD_DBSYNC_0100 call.
		service.onDestroy();
		thread.interrupt();
		thread.join(10000);
		assertFalse(thread.isAlive());
		assertEquals(calls, cloud.calls("PLD_DBSYNC_0100"));
	}

	@Test
	public void errorRepliesLeaveNoConnectionLeased() throws Exception {
		// Port 0 lets the system pick a free port, and the handler answers every request with
		// status 500.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", e -> {
			e.sendResponseHeaders(500, 5);
			e.getResponseBody().write("error".getBytes());
			e.close();
		});
		server.start();
		// Sets the NetworkServer system property to this server's address before the posts are
		// made.
		System.setProperty("NetworkServer", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		// Makes 60 posts through the shared ServiceSingleton.httpClient on another thread. The 20
		// s bound on get turns a post that blocks waiting for a connection into a
		// TimeoutException, and every post must return null.
		Future<Integer> posts = Executors.newSingleThreadExecutor().submit(() -> {
			int answered = 0;
			for (int i = 0; i < 60; i++) {
				answered += new NetworkServer().getPostData(ServiceSingleton.httpClient, "PLD_DBSYNC_0100", null) == null ? 0 : 1;
			}
			return answered;
		});
		assertEquals(0, (int) posts.get(20, TimeUnit.SECONDS));
		server.stop(0);
	}

	/**
	 * Opens the main screen (its db), logs "ann" in, saves a picture if asked, starts the app again
	 * with "ann" stored, runs the sync service that this start asks for and waits for its first cycle.
	 */
	private LogInfo start(boolean picture) throws Exception {
		Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup();
		// UserName is stored so that the second setup of the main screen acts for ann and starts
		// her sync.
		new SharedPreferencesUtil(app, "Meterbox_default").put("UserName", "ann");
		LogInfo log = new LogInfo();
		if (picture) {
			log.setUserName("ann");
			log.setStartTime("2024-05-01 10:20:30");
			log.setMeterType("LDM-100,image");
			log.setRemarks("ann memo");
			DistanceImage image = new DistanceImage();
			image.setDataType("1");
			Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.RED);
			image.setImage(bitmap);
			assertTrue(MeterboxiLDMMainActivity.db.insert(log, image));
		}
		// The call count is taken before the second start, so the await below sees the first cycle
		// of the new service.
		int calls = cloud.calls("PLD_DBSYNC_0100");
		Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup();
		List<Intent> started = shadowOf(app).getAllStartedServices();
		// The last started service intent is taken because earlier starts, including the first
		// setup above, may also have asked for one.
		Intent sync = started.get(started.size() - 1);
		assertEquals(DbSyncService.class.getName(), sync.getComponent().getClassName());
		// buildService runs onCreate and onStartCommand with flags 0 and startId 1. The thread is
		// then found among live threads by a class name ending in $DbSyncThread, and
		// findFirst().get() throws NoSuchElementException if none is alive.
		service = Robolectric.buildService(DbSyncService.class, sync).create().startCommand(0, 1).get();
		thread = Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getClass().getName().endsWith("$DbSyncThread") && t.isAlive()).findFirst().get();
		// Needs both a new call and the thread back in its sleep, so the first cycle is complete
		// rather than midway.
		await(() -> cloud.calls("PLD_DBSYNC_0100") > calls && sleeping());
		return log;
	}

	/** Wakes the thread for one more cycle and waits till it sleeps again. */
	private void cycle() throws Exception {
		int calls = cloud.calls("PLD_DBSYNC_0100");
		// Waiting for the count to rise and for the thread to sleep again after the interrupt
		// yields exactly one finished cycle.
		thread.interrupt();
		await(() -> cloud.calls("PLD_DBSYNC_0100") > calls && sleeping());
	}

	private boolean sleeping() {
		// TIMED_WAITING alone could be any timed wait; a sleep method among the top four stack
		// frames ties it to the thread's sleep between cycles.
		return thread.getState() == Thread.State.TIMED_WAITING && Arrays.stream(thread.getStackTrace()).limit(4)
				.anyMatch(f -> f.getMethodName().startsWith("sleep"));
	}

	private void stop() throws Exception {
		if (service != null) {
			// stopSync comes before the interrupt so the woken thread finds the service stopped;
			// clearing service makes a second call, as from tearDown, do nothing.
			service.stopSync();
			thread.interrupt();
			thread.join(10000);
			service = null;
		}
	}

	/** A fresh database, as on another device. */
	private void wipe() {
		// The static db is closed first so its file can be deleted.
		MeterboxiLDMMainActivity.db.close();
		app.deleteDatabase("Meterbox_db");
	}

	/** Whether the SyncInfo table holds n rows, all sent to the server. */
	private boolean synced(int n) {
		// Opens a new helper on the same database file at each call, so it reads the current
		// state.
		List<SyncInfo> list = new SyncInfoDBHerlper(app, "Meterbox_db").selectByUserName("ann");
		return list.size() == n && list.stream().allMatch(i -> "Y".equals(i.getNetworkStatus()));
	}

	/** The rows of the picture tables, without their ids. */
	private List<String> rows() {
		List<String> rows = new ArrayList<String>();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("Meterbox_db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		for (String table : TABLES) {
			try (Cursor c = db.rawQuery("select * from " + table, null)) {
				while (c.moveToNext()) {
					StringBuilder row = new StringBuilder(table);
					for (int i = 0; i < c.getColumnCount(); i++) {
						if (!c.getColumnName(i).equals("ID")) {
							// BLOBs become Arrays.toString of their bytes so image data can be
							// compared as text, while a null column appends as "null".
							row.append('|').append(c.getType(i) == Cursor.FIELD_TYPE_BLOB
									? Arrays.toString(c.getBlob(i)) : c.getString(i));
						}
					}
					rows.add(row.toString());
				}
			}
		}
		db.close();
		return rows;
	}

	private static void await(BooleanSupplier done) throws Exception {
		// Polls up to 300 × 100 ms, about 30 s, then checks once more so that a timeout fails with
		// an AssertionError.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(done.getAsBoolean());
	}
}
