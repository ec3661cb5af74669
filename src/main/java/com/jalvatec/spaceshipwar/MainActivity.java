/*
 * Hosts the game: it loads two sounds, lays a life counter text over a WorldView, and starts a
 * Latar world whose callbacks come back here for sound, the lives display and replay. Pause and
 * resume go on to the view, which stops and restarts its frame loop.
 */
package com.jalvatec.spaceshipwar;

import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvatec.greenfoot.WorldView;

public class MainActivity extends AppCompatActivity {
    WorldView worldView;
    Latar latar;
    SoundPool soundPool;
    /**
     * Raw resource id to the SoundPool's sound id.
     */
    private final SparseIntArray sounds = new SparseIntArray();
    TextView lifeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        // SoundPool.load returns its own sound id, so the map lets playSound look it up by raw
        // resource id.
        sounds.put(R.raw.explosion, soundPool.load(this, R.raw.explosion, 1));
        sounds.put(R.raw.powerup14, soundPool.load(this, R.raw.powerup14, 1));
        worldView = new WorldView(this);
        lifeText = new TextView(this);
        lifeText.setTextColor(Color.WHITE);
        FrameLayout layout = new FrameLayout(this);
        layout.addView(worldView);
        // Added after the view, so the text is drawn above the game.
        layout.addView(lifeText);
        setContentView(layout);
        newGame();
    }

    private void newGame() {
        // NUMLIFE is static, so every new game, a replay included, must reset it before showLife
        // reads it.
        SpaceShip.NUMLIFE = 3;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        latar = new Latar(metrics.widthPixels, metrics.heightPixels) {
            @Override
            public void playSound(int sound) {
                soundPool.play(sounds.get(sound), 1, 1, 0, 0, 1);
            }

            @Override
            public void updateMainActivityLife() {
                showLife();
            }

            @Override
            public void onPlayAgain() {
                newGame();
            }
        };
        latar.prepare();
        // The view keeps its running frame loop, which picks up the new world on its next frame.
        worldView.setWorld(latar);
        showLife();
    }

    private void showLife() {
        lifeText.setText("Lives: " + SpaceShip.NUMLIFE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        worldView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        worldView.onResume();
    }
}
