/*
 * Entry point for push notifications that shows no UI of its own. It reads up to three string
 * extras and opens either support chat or driver chat. If no account is stored, it opens the
 * splash screen instead and passes the relevant extras on to it. It finishes itself once routing
 * is done.
 */
package com.syneza.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syneza.App;

import org.jetbrains.annotations.Nullable;

@org.koin.core.annotation.KoinExperimentalAPI
public final class PushActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String client_urk = getIntent().getStringExtra("arguments.extra");
        String more_urk = getIntent().getStringExtra("arguments.extra.add");
        String support_message = getIntent().getStringExtra("arguments.extra.add.more");

        // A support message takes priority. When it is present, more_urk is ignored even if it is
        // set.
        if(support_message != null){
            // With no stored account, the chat screens are not opened directly. The splash screen
            // receives the same extras so it can continue the routing.
            if (App.accounts.getAll().isEmpty()) {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("arguments.extra", client_urk);
                intent.putExtra("arguments.extra.add.more", support_message);
                intent.addFlags(335544320);
                startActivity(intent);
            } else {
                startActivity(SupportActivity.Companion.newIntent(this, support_message, true));
            }
        }else {

            // If neither a support message nor more_urk is present, no activity is started and the
            // method only finishes.
            if (more_urk != null) {
                if (App.accounts.getAll().isEmpty()) {
                    Intent intent2 = new Intent(this, SplashActivity.class);
                    intent2.putExtra("arguments.extra", client_urk);
                    intent2.putExtra("arguments.extra.add", more_urk);
                    intent2.addFlags(335544320);
                    startActivity(intent2);
                } else {
                    startActivity(DriverChatActivity.Companion.newIntent(this, client_urk, more_urk, true));
                }
            }
        }
        // Runs on every path, so this activity never stays on the back stack.
        finish();
    }
}
