package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;

/**
 * The projectile base of Laser and Rudal.
 */
public class Peluru extends Actor
{
}
