/*
 * Adds nothing to ModelInstance but a constructor that places an instance of the model at the
 * translation (x, y, z).
 */
package com.pellario.yorubabible;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;

/**
 * One animated figure of the intro scenes, placed at (x, y, z).
 */
public class Character extends ModelInstance {

	public Character(Model model, float x, float y, float z) {
		super(model, x, y, z);
	}
}
