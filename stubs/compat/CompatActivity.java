// AndroidX's AppCompatActivity under the name the app's activities extend.
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
