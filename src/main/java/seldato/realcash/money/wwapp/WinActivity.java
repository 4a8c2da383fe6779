package seldato.realcash.money.wwapp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Message screen: shows the extras "title" and "content", the title in green for a win ("bool"
 * true) and in red otherwise.
 */
public class WinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win);
        TextView titleText = (TextView) findViewById(R.id.win_title);
        TextView contentText = (TextView) findViewById(R.id.win_content);
        titleText.setText(getIntent().getStringExtra("title"));
        contentText.setText(getIntent().getStringExtra("content"));
        boolean won = getIntent().getBooleanExtra("bool", false);
        titleText.setTextColor(won ? Color.rgb(0, 128, 0) : Color.rgb(192, 0, 0));
    }
}
