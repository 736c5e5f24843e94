/*
 * Builds and draws the scene behind MenuScreen: a full-screen background that fades in, a row of
 * item sprites, and one textured 3D avatar that keeps animating. MenuScreen owns an instance,
 * calls render each frame and changes the shared fields fadeAlpha, fadingIn, showOverlay, offsetY
 * and elapsedTime from its own update step. render clears color and depth and draws the background
 * through the sprite batch. Once showOverlay is set, it also draws the avatar with depth testing
 * and then the item sprites on top. The AnimationListener callbacks keep the avatar switching
 * between two clips, and dispose releases the textures, model and batches when the screen is done.
 */
package com.pellario.yorubabible.intro;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.UBJsonReader;

/**
 * Draws the menu background, its buttons and the animated 3D avatar
 */
public class DressingScreen implements AnimationController.AnimationListener {

	final Vector3 touchPoint = new Vector3();
	/**
	 * Seconds added up by MenuScreen.updateScene, which caps its delta at 1/30 s per frame.
	 */
	float             elapsedTime    = 0;

	public boolean active;
	public boolean paused;
	public boolean finished2;
	/**
	 * While true, drawBackground draws the background with alpha fadeAlpha; MenuScreen clears it
	 * once fadeAlpha reaches 1.
	 */
	public boolean fadingIn;
	/**
	 * Set by MenuScreen once fadeAlpha reaches 0.2; until then render draws only the background.
	 */
	public boolean showOverlay;


	//2D attributes
	private SpriteBatch spriteBatch;
	private Texture itemsSheet2;
	private Texture itemsSheet1;
	private TextureRegion backgroundRegion;
	private TextureRegion wardrobeRegion;
	private TextureRegion tileRegion;
	private TextureRegion hatRegion;
	private TextureRegion bagRegion;
	float           screenWidth;
	float           screenHeight;
	private PerspectiveCamera camera;
	OrthographicCamera screenCamera;
	/**
	 * Starts at -480 and is raised by MenuScreen at 200 per second until it settles at 7.
	 */
	float           offsetY;


	//3D attributes
	public AnimationController animationController;
	int           currentIndex;
	String        currentAnimation;
	public boolean            loaded;

	public Model avatarModel;
	/**
	 * Textures created for the avatar; dispose releases each of them after the model.
	 */
	private final Array<Disposable> owned = new Array<Disposable>();
	public com.pellario.yorubabible.Character    avatar;
	OrthographicCamera         hudCamera;
	private final Matrix4 projection = new Matrix4();
	/**
	 * Background alpha during the fade-in, raised from 0 to 1 by 0.005 on each MenuScreen update.
	 */
	float         fadeAlpha;
	Color savedColor;

	ModelBatch modelBatch;


	public DressingScreen() {
		// An exception in the 2D setup is printed and swallowed, so construction goes on to the
		// avatar setup and loaded stays false.
		try {
			active = true;
			paused = false;
			finished2 = false;
			showOverlay = false;
			fadingIn = true;
			spriteBatch = new SpriteBatch();
			modelBatch = new ModelBatch();

			this.itemsSheet1 = new Texture(Gdx.files.internal("data/items1.png"));
			this.itemsSheet1.setFilter(TextureFilter.Linear, TextureFilter.Linear);

			this.itemsSheet2 = new Texture(Gdx.files.internal("data/items2.png"));
			this.itemsSheet2.setFilter(TextureFilter.Linear, TextureFilter.Linear);

			// Regions are pixel rectangles (x, y, width, height) inside the two sheets; the
			// background fills the whole 800x480 space that drawBackground projects onto the
			// window.
			backgroundRegion = new TextureRegion(itemsSheet2, 0, 0, 800, 480);
			wardrobeRegion = new TextureRegion(itemsSheet1, 967, 2, 55, 161);
			tileRegion = new TextureRegion(itemsSheet1, 803, 75, 148, 138);
			hatRegion = new TextureRegion(itemsSheet1, 811, 222, 87, 74);
			bagRegion = new TextureRegion(itemsSheet1, 941, 219, 77, 79);

			screenWidth = Gdx.graphics.getWidth();
			screenHeight = Gdx.graphics.getHeight();

			camera = new PerspectiveCamera(67, screenWidth, screenHeight);
            camera.position.set(0, 5.5f, 2f);
            // Aims the camera from (0, 5.5, 2) toward (0, 0, -4): the direction (0, -5.5, -6)
            // normalised, so it looks down and forward at the avatar.
            camera.direction.set(0, 0, -4f).sub(camera.position).nor();
            camera.update();

			screenCamera = new OrthographicCamera(screenWidth, screenHeight);
            screenCamera.translate(screenWidth / 2f, screenHeight / 2.5f);

			offsetY = -480f;
			loaded = true;

		} catch (Exception e) {
			e.printStackTrace();
		}

		/** AVATAR INITIALISATION **/
		UBJsonReader jsonReader = new UBJsonReader();
		G3dModelLoader assetLoader = new G3dModelLoader(jsonReader);

		//load the model and it's textures
		avatarModel = assetLoader.loadModel(Gdx.files.internal("data/nigerian_cloth/talk_dance_run.g3db"));
		// The final true requests mipmaps, and RGBA4444 stores 16 bits per pixel instead of the 32
		// of RGBA8888.
		Texture hatTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/hat4_2D_View.png"), Format.RGBA4444, true);
		Texture clothTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/Cloth1_2D_View.jpg"), Format.RGBA4444, true);
		Texture pantTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/trouser4_2D_View.png"), Format.RGBA4444, true);
		Texture nudeTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/nude.png"), Format.RGBA4444, true);
		owned.addAll(hatTex1, clothTex1, pantTex1, nudeTex1);

		// Material slots are fixed by index: 0 cloth, 1 hat, 2 skin with alpha blending so its
		// transparent pixels show through, 3 trousers; every material, including any past index 3,
		// loses its reflection color.
		for (int i = 0; i < avatarModel.materials.size; i++) {
			if (i == 1)
				avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex1));
			if (i == 0)
				avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(clothTex1));
			if (i == 2) {
				avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex1));
                avatarModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
			}
			if (i == 3) {
				avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(pantTex1));
			}
            avatarModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);
		}
		// Places the avatar at (-1.5, 1, -0.5), tilts it 40 degrees about x and shrinks it, with y
		// scaled slightly less than x and z.
		avatar = new com.pellario.yorubabible.Character(avatarModel, -1.5f, 1f, -0.5f);
		avatar.transform.rotate(1f, 0f, 0f, -40f);
		avatar.transform.scale(0.0085f, 0.0081f, 0.0085f);

		animationController = new AnimationController(avatar);
		currentIndex = 1;
		// Starts with clip 1 played once; the model needs at least two animations, because onEnd
		// also switches to clip 0.
		currentAnimation = avatar.animations.get(currentIndex).id;
		animationController.setAnimation(currentAnimation, 1, this);

		//HUD camera
		hudCamera = new OrthographicCamera(800, 480);
        hudCamera.translate(400, 240);
        hudCamera.update();

		fadeAlpha = 0f;
	}

	/**
	 * Releases the sheets, the model, the avatar textures and both batches; MenuScreen.finish
	 * calls it.
	 */
	public void dispose () {
		itemsSheet1.dispose();
		itemsSheet2.dispose();
		avatarModel.dispose();
		for (Disposable d : owned) d.dispose();
		spriteBatch.dispose();
		modelBatch.dispose();
	}

	/**
	 * The order matters: the background goes first, the avatar over it with depth testing, and the
	 * buttons last so they sit on top of the model.
	 */
	public void render (float delta) {

		GL20 gl = Gdx.gl;
		// Clearing depth as well as color keeps the avatar from being depth-tested against the
		// previous frame.
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		drawBackground();
		if (showOverlay) {
			renderAvatar(gl);
			drawButtons();
		}

	}

	private void drawBackground () {
		// Maps a fixed 800x480 space onto the window whatever its real size, so every sprite
		// coordinate in this class is in that space.
		projection.setToOrtho2D(0, 0, 800, 480);
		spriteBatch.setProjectionMatrix(projection);
		spriteBatch.begin();
		spriteBatch.enableBlending();
		spriteBatch.setColor(Color.WHITE);

		// Only the background fades: alpha drops to fadeAlpha for this one draw and goes back to 1
		// right after, so the wardrobe sprite below is drawn opaque.
		if (fadingIn) {
			savedColor = spriteBatch.getColor();
			spriteBatch.setColor(savedColor.r, savedColor.g, savedColor.b, fadeAlpha);
		}
		spriteBatch.draw(backgroundRegion, 0, 0, 800, 480);
		if (fadingIn) {
			spriteBatch.setColor(savedColor.r, savedColor.g, savedColor.b, 1f);
		}

		if (showOverlay) {
			spriteBatch.draw(wardrobeRegion, 451, 115, 45.833332f, 161);
		}

		spriteBatch.end();
	}

	/**
	 * Uses the projection matrix set on spriteBatch in drawBackground, so it must run after that
	 * method in the same frame; the hat and bag sit on the two tiles that MenuScreen's touch areas
	 * at (246, 9) and (400, 9) cover.
	 */
	private void drawButtons () {
		spriteBatch.begin();
		spriteBatch.enableBlending();
		spriteBatch.setColor(Color.WHITE);
		spriteBatch.draw(wardrobeRegion, 451, 115, 45.833332f, 161);
		spriteBatch.draw(tileRegion, 246, 9);
		spriteBatch.draw(hatRegion, 276, 45);
		spriteBatch.draw(tileRegion, 400, 9);
		spriteBatch.draw(bagRegion, 437, 43);
		spriteBatch.end();
	}

	/**
	 * Depth test and face culling are on only around the model draw and switched off again, so the
	 * sprite batch drawing that follows is not depth-tested.
	 */
	private void renderAvatar(GL20 gl) {
        gl.glEnable(GL20.GL_DEPTH_TEST);
        gl.glEnable(GL20.GL_CULL_FACE);

		// The animation advances by Gdx.graphics.getDeltaTime(), not by the delta passed to render.
		animationController.update(Gdx.graphics.getDeltaTime());
		modelBatch.begin(camera);
		modelBatch.render(avatar);
		modelBatch.end();

        gl.glDisable(GL20.GL_CULL_FACE);
        gl.glDisable(GL20.GL_DEPTH_TEST);
	}

    @Override
    public void onEnd(AnimationController.AnimationDesc type) {
        //switch between the first two animations whenever one ends
        if (currentIndex == 1) {
            currentIndex = 0;
        } else {
            currentIndex = 1;
        }
        currentAnimation = avatar.animations.get(currentIndex).id;
        //the first animation plays twice, the other once
        animationController.setAnimation(currentAnimation, currentIndex == 0 ? 2 : 1, this);
    }

    @Override
    public void onLoop(AnimationController.AnimationDesc type) { }
}
