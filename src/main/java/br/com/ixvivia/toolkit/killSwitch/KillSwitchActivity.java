package br.com.ixvivia.toolkit.killSwitch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fabricadeapps.biblialivretextusreceptus.R;

/**
 * Back presses are swallowed, so this screen can only be left through its own buttons.
 */
public final class KillSwitchActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kill_switch);
    }

    // Back navigation is disabled while the kill switch screen is shown
    @Override
    public void onBackPressed() {
    }
}
