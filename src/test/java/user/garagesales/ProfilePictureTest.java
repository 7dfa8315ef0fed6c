/*
 * Robolectric tests open Your profile from the main screen's drawer, feed the picker an image from
 * a fake media store, and answer the confirm dialogs. They then check what the views handed Glide
 * and the three places the picture URL is kept: the UsersPicture record, the user's Locations ad
 * and the "profilePictureUrl" preference. signedInUser runs before each test: it empties both
 * database trees, resets the static permission flag, signs in a fresh verified account and stores
 * an empty picture URL, and every later path is keyed by the uid it sets. The read helper and
 * glideModel idle the main looper before returning, so callbacks posted by the database or Glide
 * have run by then. Permissions are granted before openProfile, because the profile screen asks
 * for storage permission when it opens.
 */
package user.garagesales;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Your profile: changing the picture (picker, upload, the three stored copies) and removing it. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest {
    /** The picked picture's bytes: a small PNG. */
    private static final byte[] PICTURE = png();

    /**
     * Set by signedInUser before every test; every UsersPicture and Locations path the tests touch
     * is built from it.
     */
    private String uid;

    @Before
    public void signedInUser() {
        // Emptying both trees keeps rows left by other tests out, so the ad list holds only this
        // test's ad and its first row is that ad.
        FirebaseDatabase.getInstance().getReference("Locations").removeValue();
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        // The flag is static: a new process starts with it false.
        ProfileFragment.permissionGranted = false;
        // System.nanoTime makes each email unique, so each test signs up a new account with its
        // own uid.
        uid = TestSupport.verifiedAccount("picture" + System.nanoTime() + "@example.com", "secret1");
        // An empty URL is what a user without a picture has; a test that needs an old picture
        // calls storePicture again.
        storePicture("");
    }

    @Test
    public void changingThePictureUploadsItAndTheDrawerAndTheAdsShowIt() throws Exception {
        // The grant must come before openProfile, or the screen asks for permission instead of
        // opening the picker.
        grantStoragePermission();
        // An existing ad is needed here; aCancelledPickOrNoKeepsThePicture... stores none and
        // checks that the upload does not create one.
        storeAd("");
        DrawerLayoutActivity main = openProfile();

        TestSupport.press(main, R.id.change_picture);
        // Pressing Change picture must start an activity for a result; its action and data tie it
        // to the gallery's images.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri picked = imageInGallery();
        // The result carries the media-store Uri, as a real pick would, and idle runs whatever the
        // result handler posts, which should be the confirm dialog.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestSupport.idle();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set this picture for your profile?", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        // The profile view loads the picked Uri itself, not the uploaded URL.
        assertEquals(picked, glideModel(profilePicture(main)));
        String url = TestSupport.preferences().getString("profilePictureUrl", null);
        // The stored URL points at a local file; its bytes must equal PICTURE, so the upload
        // copied the picked image unchanged.
        File uploaded = new File(Uri.parse(url).getPath());
        assertTrue(url, uploaded.getPath().contains("/storage/user/" + uid + "/profileimages/"));
        assertArrayEquals(PICTURE, Files.readAllBytes(uploaded.toPath()));
        // The full name and the address line must survive, so the upload replaces only the URL
        // field of each record, not the whole record.
        UsersPicture record = read("UsersPicture/" + uid, UsersPicture.class);
        assertEquals(url, record.getPictureUrl());
        assertEquals("Full Name", record.getFullName());
        LocationDetail ad = read("Locations/" + uid, LocationDetail.class);
        assertEquals(url, ad.getProfilePictureUrl());
        assertEquals("12 Main Street", ad.getAddressLine1());

        select(main, R.id.view_ads);
        RecyclerView ads = main.findViewById(R.id.sale_list);
        TestSupport.idleFor(100); // a frame: the list lays out its rows
        // Row 0 is this user's ad, because @Before emptied Locations and storeAd wrote only this
        // one.
        assertEquals(url, glideModel((ImageView) ads.getChildAt(0).findViewById(R.id.list_icon)));

        // The next time the main screen opens (after a login's splash, say), its drawer header.
        DrawerLayoutActivity next = Robolectric.buildActivity(DrawerLayoutActivity.class).setup().get();
        // The new activity shares no view state with main, so its header can show the URL only by
        // reading what the upload stored.
        TestSupport.idle();
        NavigationView drawer = next.findViewById(R.id.drawer_nav_view);
        assertEquals(url, glideModel((ImageView) drawer.getHeaderView(0).findViewById(R.id.profile_picture)));
    }

    @Test
    public void removingThePictureShowsThePlaceholderAndEmptiesTheStoredUrl() throws Exception {
        // The old picture is a real file, so Glide can finish loading it and glideModel does not
        // wait the full 10 s.
        File old = new File(RuntimeEnvironment.getApplication().getFilesDir(), "old.png");
        try (FileOutputStream out = new FileOutputStream(old)) {
            out.write(PICTURE);
        }
        String oldUrl = Uri.fromFile(old).toString();
        // Picture record, preferences and ad all start with the old URL, so each of them is
        // checked for clearing.
        storePicture(oldUrl);
        storeAd(oldUrl);
        DrawerLayoutActivity main = openProfile();
        ImageView picture = profilePicture(main);
        assertEquals(oldUrl, glideModel(picture));

        TestSupport.press(main, R.id.remove_picture);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to remove your profile picture?", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        // After removal the view shows the resource drawable R.drawable.user instead of a Glide
        // load.
        assertEquals(R.drawable.user, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("", read("UsersPicture/" + uid, UsersPicture.class).getPictureUrl());
        assertEquals("", read("Locations/" + uid, LocationDetail.class).getProfilePictureUrl());
        // The stored value must be "" rather than missing; a missing key would return the null
        // default and fail the assertion.
        assertEquals("", TestSupport.preferences().getString("profilePictureUrl", null));
    }

    @Test
    public void withoutStoragePermissionTheScreenAsksForItAndThePickerStaysClosed() {
        // Only location is granted: the map opens but storage permission is still missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DrawerLayoutActivity main = openProfile();

        // The request is recorded when the profile opens, before any button is pressed.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        TestSupport.press(main, R.id.change_picture);
        ShadowActivity.IntentForResult started;
        // Drains every activity started for a result; none may be the picker, and an empty queue
        // passes at once.
        while ((started = shadowOf(main).getNextStartedActivityForResult()) != null) {
            assertNotEquals(Intent.ACTION_PICK, started.intent.getAction());
        }
    }

    @Test
    public void aCancelledPickOrNoKeepsThePictureAndWithoutAnAdNoAdIsWritten() throws Exception {
        grantStoragePermission();
        DrawerLayoutActivity main = openProfile();
        Uri picked = imageInGallery();

        // The dialog shown last before the cancel; assertSame then proves that the cancelled pick
        // opened no new dialog.
        AlertDialog shownBefore = ShadowAlertDialog.getLatestAlertDialog();
        TestSupport.press(main, R.id.change_picture);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // A cancelled pick returns no data Intent, so null is passed.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertSame(shownBefore, ShadowAlertDialog.getLatestAlertDialog());

        TestSupport.press(main, R.id.change_picture);
        pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestSupport.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        // Answering No leaves the empty URL that signedInUser stored.
        assertEquals("", read("UsersPicture/" + uid, UsersPicture.class).getPictureUrl());

        TestSupport.press(main, R.id.change_picture);
        pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestSupport.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        String url = read("UsersPicture/" + uid, UsersPicture.class).getPictureUrl();
        assertFalse(url.isEmpty());
        assertEquals(url, TestSupport.preferences().getString("profilePictureUrl", null));
        // Locations/uid was never written, so read returns null: the upload does not create an ad.
        assertNull(read("Locations/" + uid, LocationDetail.class));
    }

    /**
     * Leaving Your profile before its picture is read, or while the chosen picture uploads: the
     * upload is still saved.
     */
    @Test
    public void leavingYourProfileEarlyStillSavesTheUploadedPicture() {
        grantStoragePermission();
        // The activity is built without openProfile, so the fragment switches below can happen
        // before any database answer.
        DrawerLayoutActivity main = Robolectric.buildActivity(DrawerLayoutActivity.class).setup().get();
        TestSupport.idle();
        NavigationView drawer = main.findViewById(R.id.drawer_nav_view);
        // Each screen shows at once; the database answers later.
        drawer.getMenu().performIdentifierAction(R.id.your_profile, 0);
        // executePendingTransactions makes each switch happen at once; only the following idle
        // lets the database answer, after Your profile has already been left.
        main.getFragmentManager().executePendingTransactions();
        drawer.getMenu().performIdentifierAction(R.id.view_ads, 0);
        main.getFragmentManager().executePendingTransactions();
        TestSupport.idle();

        select(main, R.id.your_profile);
        TestSupport.press(main, R.id.change_picture);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(imageInGallery()));
        TestSupport.idle();
        // No idle after Yes: select leaves Your profile while the upload is still running, and
        // only its own idle lets the upload finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        select(main, R.id.view_ads);

        // The upload still reached both the database record and the preferences after the screen
        // was left.
        String url = read("UsersPicture/" + uid, UsersPicture.class).getPictureUrl();
        assertFalse(url.isEmpty());
        assertEquals(url, TestSupport.preferences().getString("profilePictureUrl", null));
    }

    /** What a login leaves: the UsersPicture record and the preferences LoginActivity saves. */
    private void storePicture(String url) {
        // Same record shape as a login leaves, with the full name later checked to survive an
        // upload.
        FirebaseDatabase.getInstance().getReference("UsersPicture").child(uid)
                .setValue(new UsersPicture(uid, "Full Name", url));
        TestSupport.preferences().edit().putString("userEmail", "user@example.com")
                .putString("distanceRange", "5000").putString("profilePictureUrl", url).apply();
    }

    /** The user's ad as AddLocationSummary stores it, ending tomorrow. */
    private void storeAd(String pictureUrl) {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 1);
        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
        // The nulls and the last argument follow the constructor's parameter order; pictureUrl
        // goes into the final slot, which getProfilePictureUrl reads.
        FirebaseDatabase.getInstance().getReference("Locations").child(uid).setValue(new LocationDetail(
                uid, "ad1", "12 Main Street", null, "Toronto", "Ontario", "Canada", "M5V 2T6", endDate, endDate,
                "09:00", "17:00", null, null, null, null, null, null, null, null, pictureUrl));
    }

    /** The user has granted the storage permission (and, for the map shown first, location). */
    private static void grantStoragePermission() {
        // Location is granted too because the map is the first screen the main screen shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The main screen, then Your profile chosen in the drawer. */
    private static DrawerLayoutActivity openProfile() {
        DrawerLayoutActivity main = Robolectric.buildActivity(DrawerLayoutActivity.class).setup().get();
        TestSupport.idle();
        select(main, R.id.your_profile);
        return main;
    }

    /** The picture on Your profile (the drawer header has one under the same id). */
    private static ImageView profilePicture(DrawerLayoutActivity main) {
        // Searching from drawer_container skips the header's profile_picture, which has the same
        // id.
        return main.findViewById(R.id.drawer_container).findViewById(R.id.profile_picture);
    }

    /** Chooses a drawer item as a tap on it does. */
    private static void select(DrawerLayoutActivity main, int item) {
        NavigationView drawer = main.findViewById(R.id.drawer_nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        // Idle lets the fragment switch and the work it posts finish before the caller looks at
        // the screen.
        TestSupport.idle();
    }

    /**
     * A PNG in the device's media store, as the picker returns it: the store knows its type, and
     * its bytes are what the content resolver reads for it.
     */
    private static Uri imageInGallery() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting into the media store gives a content Uri like the one the picker returns.
        Uri picked = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Without this supplier the resolver would have no bytes to give for the Uri; each call
        // returns a new stream over PICTURE.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked,
                new Supplier<InputStream>() {
                    @Override
                    public InputStream get() {
                        return new ByteArrayInputStream(PICTURE);
                    }
                });
        return picked;
    }

    /**
     * What the app handed Glide to load into the view, once Glide has finished with it (waits up to
     * 10 s). Glide 3.7 keeps its request, which holds that model, as the view's tag.
     */
    private static Object glideModel(ImageView view) throws Exception {
        // The tag must hold a Request; a view Glide never loaded would fail here.
        Request request = (Request) view.getTag();
        // At most 200 rounds of 50 ms, 10 s in all; each round idles so Glide's main-thread
        // callbacks can complete the request.
        for (int i = 0; i < 200 && !request.isComplete() && !request.isFailed(); i++) {
            Thread.sleep(50);
            TestSupport.idle();
        }
        // getDeclaredField searches only the request's own class, so the field must be declared
        // there, not in a superclass.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static byte[] png() {
        // An 8x8 RGB image, black because no pixel is set, encoded as PNG in memory.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            // The checked IOException is turned into an error because the static field initializer
            // that calls png cannot throw it.
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /** What the database holds at the path, read as the app reads it; null when nothing is. */
    private static <T> T read(String path, final Class<T> type) {
        // The anonymous listener cannot assign a local, so the result goes through an
        // AtomicReference.
        final AtomicReference<T> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value.set(dataSnapshot.getValue(type));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read fails the test instead of returning null, which means no data.
                throw new AssertionError(databaseError.getMessage());
            }
        });
        // The listener runs only when the looper idles; without this, get would still return null.
        TestSupport.idle();
        return value.get();
    }
}
