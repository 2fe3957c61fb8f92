/*
 * Hosts the home screen: on first creation it adds HomeFragment over the content view, and openToc
 * starts TocActivity.
 */
package com.pelrafen.constitutionofnepal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrafen.constitutionofnepal.ui.home.HomeFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored state already holds the fragment, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment()).commit();
        }
    }

    // The android:onClick of btn_tableofcontent in fragment_home.
    public void openToc(View view) {
        startActivity(new Intent(this, TocActivity.class));
    }
}
