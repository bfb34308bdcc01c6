/*
 * Shows the image chosen on the previous screen and lets the user send it to other apps. The image
 * path and bitmap come from static fields in AppConstants, which SinglePhotoSelectorActivity fills
 * just before it starts this screen, so they must be set before onCreate runs. Three target
 * buttons first ask the package manager whether their package is installed and show a toast if it
 * is not. The generic share button hands the file to any app through the system chooser. A banner
 * ad is requested only when a network is reported, and its lifecycle is forwarded from onPause,
 * onResume and onDestroy.
 */
package research.visulizations.photocollage1000.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

import research.visulizations.photocollage1000.R;

import unnamed.AppConstants;
import unnamed.Preferences;
import unnamed.RateDialog;

public class ShareActivity extends AppCompatActivity {

    RelativeLayout shareLayout;
    ImageView shareImage, whatsappImage, facebookImage, instagramImage, twitterImage;
    AdView adView;

    /**
     * requestWindowFeature has to run before setContentView, because the framework throws once
     * content has been added; the rating prompt is shown only after ads and views are wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        initAds();
        initViews();
        showRateDialog();
    }

    /**
     * The dialog appears on every visit to this screen until the SetRateUs preference reads true;
     * a missing key counts as false, so a first visit shows it.
     */
    private void showRateDialog() {
        if (!Preferences.getBoolean(this, "SetRateUs", false))
            new RateDialog.Builder(this).build().show();

    }


    private void initViews() {
        // Delegates to the default back handling, which finishes this activity.
        findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        findViewById(R.id.btHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }

            // CLEAR_TOP removes every activity above an existing MainActivity instance in the
            // task, and finish also closes this screen in case MainActivity was not on the stack.
            private void goHome() {
                Intent startMain = new Intent(getApplicationContext(), MainActivity.class);
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                finish();
            }
        });

        shareImage = findViewById(R.id.ivshareimage);
        whatsappImage = findViewById(R.id.sharewhatsapp);
        facebookImage = findViewById(R.id.share_facebook);
        instagramImage = findViewById(R.id.share_instagram);
        twitterImage = findViewById(R.id.share_twitter);
        shareLayout = findViewById(R.id.btShare);
        whatsappImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWhatsapp();

            }

            // Unlike the other target buttons, this one sends the intent straight to the package,
            // with no chooser and no read-permission flag.
            private void shareToWhatsapp() {
                if (isAppInstalled("com.whatsapp")) {
                    Uri uri = Uri.fromFile(new File(AppConstants.imagePath));
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sendIntent.setType("image/jpeg");
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(ShareActivity.this,
                            "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        facebookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToFacebook();

            }
        });
        instagramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToInstagram();

            }
        });
        twitterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToTwitter();

            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGeneric();
            }
        });

        // Displays the bitmap decoded by the selector; if decoding failed the field holds null and
        // the image view is left empty.
        shareImage.setImageBitmap(AppConstants.bitmap);

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so catching
     * it is the not-installed signal; GET_ACTIVITIES only widens what is fetched and does not
     * change the result.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds an image send intent limited to one package and wraps it in a chooser; the two
     * methods below repeat the same steps with only the package name changed.
     */
    private void shareToFacebook() {

        if (isAppInstalled("com.facebook.katana")) {

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);

            intent.setType("text");

            intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));

            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstants.imagePath)));

            // This call replaces the type set above, so the intent goes out as image/jpeg.
            intent.setType("image/jpeg");

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setPackage("com.facebook.katana");

            startActivity(Intent.createChooser(intent, "send"));
        } else {
            Toast.makeText(ShareActivity.this,
                    "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }


    }

    private void shareToInstagram() {

        if (isAppInstalled("com.instagram.android")) {

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);

            intent.setType("text");

            intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));

            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstants.imagePath)));

            intent.setType("image/jpeg");

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setPackage("com.instagram.android");

            startActivity(Intent.createChooser(intent, "send"));
        } else {
            Toast.makeText(ShareActivity.this,
                    "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }


    }


    private void shareToTwitter() {

        if (isAppInstalled("com.twitter.android")) {

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);

            intent.setType("text");

            intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));

            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstants.imagePath)));

            intent.setType("image/jpeg");

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setPackage("com.twitter.android");

            startActivity(Intent.createChooser(intent, "send"));

        } else {
            Toast.makeText(ShareActivity.this,
                    "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }


    }

    private void shareGeneric() {
        Intent share = new Intent(Intent.ACTION_SEND);
        Uri uri = Uri.fromFile(new File(AppConstants.imagePath));
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share image using"));
    }

    /**
     * With no network reported, the whole ad container is hidden and no request is made, but
     * adView stays assigned, so the lifecycle calls below still reach it.
     */
    private void initAds() {
        LinearLayout adLayout = findViewById(R.id.linerdata);
        adView = findViewById(R.id.adView);
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } else {
            adLayout.setVisibility(View.GONE);


        }
    }

    /**
     * Pausing the ad before the framework pause stops it while the screen is hidden; the null
     * check covers a layout where the ad view was not found.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // The ad is released before super so it is torn down while the activity is still alive.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    /**
     * getActiveNetworkInfo returns null when no network is active; a network that is still
     * connecting already counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
