/*
 * Reads the amount and option from the launching intent and sets the account field's hint and
 * keyboard for that option. On submit it either shows an error or subtracts the points through
 * UserStore and hands a confirmation to WinActivity.
 */
package seldato.realcash.money.wwapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.UserStore;

/**
 * Payout screen that RedeemActivity opens with "points" and "option" ("paypal" or "paytm"). It asks
 * for the account to pay, deducts the points from the wallet and confirms the request.
 */
public class ProcessRedeem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_redeem);
        final int points = getIntent().getIntExtra("points", 0);
        // Only the exact string "paytm" selects Paytm; a missing option or any other value, even
        // "Paytm", falls to PayPal.
        boolean paytm = "paytm".equals(getIntent().getStringExtra("option"));
        final String method = paytm ? "Paytm" : "PayPal";
        final EditText accountText = (EditText) findViewById(R.id.account);
        ((TextView) findViewById(R.id.redeem_details)).setText("Redeem " + points + " coins to " + method);
        if (paytm) {
            accountText.setHint("Paytm number");
            accountText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            accountText.setHint("PayPal e-mail");
            accountText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        ((Button) findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account = accountText.getText().toString().trim();
                // Trimming makes an all-blank entry count as empty, and the early return leaves
                // the wallet unchanged.
                if (account.isEmpty()) {
                    // The hint doubles as the message, for example "Enter your Paytm number".
                    accountText.setError("Enter your " + accountText.getHint());
                    return;
                }
                // The negative amount subtracts: 2000 coins less 1500 points leaves 500.
                new UserStore(ProcessRedeem.this).addCoins(-points);
                Intent intent = new Intent(ProcessRedeem.this, WinActivity.class);
                intent.putExtra("title", "Request sent");
                intent.putExtra("content", points + " coins will be paid to " + method + " " + account);
                intent.putExtra("bool", true);
                startActivity(intent);
                // Finishing drops this screen from the back stack, so back cannot return to it and
                // submit a second time.
                finish();
            }
        });
    }
}
