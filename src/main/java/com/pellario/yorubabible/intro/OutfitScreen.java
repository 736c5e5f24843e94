/*
 * Draws a wardrobe scene: a background with three buttons, four animated 3D figures, and a HUD
 * layer of sprites, a level number and an optional info panel. The constructor loads one sheet for
 * all 2D regions. It builds three figures from the same dancing model with different texture sets
 * and a fourth from a separate model, each with its own controller looping its first clip. render
 * clears the frame and draws the background. Unless the static fadingOut flag is set, it then
 * draws each figure in its own depth-tested pass, followed by the HUD. The static fadeAmount,
 * fadingOut and showPanel are shared with other screens; MenuScreen resets the first two.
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
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.UBJsonReader;

public class OutfitScreen implements AnimationController.AnimationListener {

    public boolean ready;

    /**
     * Time base for pingPongAnimation; render reads it at double speed.
     */
    float animTime = 0;
    /**
     * Background alpha used while fadingOut is true.
     */
    static float fadeAmount;
    public static boolean fadingOut;
    /**
     * When true, render lays the info panel over the HUD.
     */
    public static boolean showPanel;

    //2D attributes
    private SpriteBatch spriteBatch;
    private Texture itemsTexture;
    /**
     * Everything dispose releases besides the sheet, the last model, the batches and the font: the
     * first and third models and every avatar texture.
     */
    private final Array<Disposable> owned = new Array<Disposable>();
    TextureRegion backgroundRegion;
    TextureRegion buttonRegion;
    TextureRegion sidePanelRegion;
    TextureRegion nameRegion;
    TextureRegion arrowRegion;
    TextureRegion infoRegion;
    /**
     * Held as a raw Animation, so render has to cast its key frames back to TextureRegion.
     */
    Animation pingPongAnimation;
    float screenWidth;
    float screenHeight;
    private PerspectiveCamera camera;
    OrthographicCamera hudCamera;
    /**
     * Bottom edge of the side panel; at its starting value of -480, the 327-pixel-high panel lies
     * wholly below the 480-high view.
     */
    float hudOffsetY;
    public BitmapFont labelFont;

    Color savedColor;
    private final Matrix4 projection = new Matrix4();

    public Model avatarModel;
    ModelBatch modelBatch;

    public com.pellario.yorubabible.Character firstAvatar;
    public AnimationController firstController;

    public com.pellario.yorubabible.Character secondAvatar;
    public AnimationController secondController;

    public com.pellario.yorubabible.Character thirdAvatar;
    public AnimationController thirdController;

    public com.pellario.yorubabible.Character pastorAvatar;
    public AnimationController pastorController;

    public OutfitScreen() {
        // Errors in the 2D setup are printed and swallowed; ready is set only if every step in
        // this block succeeds, and the 3D setup below runs either way.
        try {
            spriteBatch = new SpriteBatch();
            modelBatch = new ModelBatch();

            this.itemsTexture = new Texture(Gdx.files.internal("data/items1.png"));
            this.itemsTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
            backgroundRegion = new TextureRegion(itemsTexture, 0, 0, 800, 480);
            buttonRegion = new TextureRegion(itemsTexture, 802, 3, 142, 62);
            sidePanelRegion = new TextureRegion(itemsTexture, 0, 481, 235, 327);
            nameRegion = new TextureRegion(itemsTexture, 811, 311, 206, 76);
            arrowRegion = new TextureRegion(itemsTexture, 803, 393, 100, 27);
            infoRegion = new TextureRegion(itemsTexture, 335, 482, 443, 181);
            // Three frames of 0.5 s each in ping-pong order 0, 1, 2, 1, 0 and so on. render passes
            // animTime * 2, so animTime 0.6 gives state time 1.2 and frame 2, and 0.8 gives 1.6
            // and frame 1 on the way back.
            pingPongAnimation = new Animation<TextureRegion>(0.5f,
                    new TextureRegion(itemsTexture, 240, 484, 89, 53),
                    new TextureRegion(itemsTexture, 240, 543, 89, 48),
                    new TextureRegion(itemsTexture, 240, 597, 90, 50));
            pingPongAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

            screenWidth = Gdx.graphics.getWidth();
            screenHeight = Gdx.graphics.getHeight();
            //handle 3D camera
            camera = new PerspectiveCamera(67, screenWidth, screenHeight);
            camera.position.set(0, 5.5f, 2f);
            // Same view as DressingScreen, from (0, 5.5, 2) toward (0, 0, -4), so the figures are
            // framed the same way.
            camera.direction.set(0, 0, -4f).sub(camera.position).nor();
            camera.update();

            //handle 2D camera
            hudCamera = new OrthographicCamera(screenWidth, screenHeight);
            hudCamera.translate(screenWidth / 2f, screenHeight / 2.5f);

            showPanel = false;
            hudOffsetY = -480f;
            ready = true;
            fadingOut = false;
            // These are static, so each new instance resets values left by any earlier one or set
            // by other screens.
            fadeAmount = 1f;

        } catch (Exception e) {
            e.printStackTrace();
        }

        /*****************************************************************************
         * FIRST AVATAR INITIALISATION
         ****************************************************************************/

        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader assetLoader = new G3dModelLoader(jsonReader);

        //load the model and it's textures
        avatarModel = assetLoader.loadModel(Gdx.files.internal("data/nigerian_cloth/talk_dance_run.g3db"));
        Texture hatTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/hat4_2D_View.png"), Format.RGBA4444, true);
        Texture clothTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/Cloth1_2D_View.jpg"), Format.RGBA4444, true);
        Texture pantTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/trouser4_2D_View.png"), Format.RGBA4444, true);
        Texture nudeTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/nude.png"), Format.RGBA4444, true);
        // The first model goes into owned because avatarModel is reassigned below and would
        // otherwise lose its only reference here.
        owned.addAll(avatarModel, hatTex1, clothTex1, pantTex1, nudeTex1);

        // Same slot layout as in DressingScreen: 0 cloth, 1 hat, 2 skin with alpha blending, 3
        // trousers, and the reflection color removed from every slot.
        for (int i = 0; i < avatarModel.materials.size; i++) {
            if (i == 1) avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex1));
            if (i == 0) avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(clothTex1));
            if (i == 2) {
                avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex1));
                avatarModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
            }
            if (i == 3) {
                avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(pantTex1));
            }
            avatarModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);
        }
        // Placed at (-3, 1, 0.4), tilted 40 degrees about x, turned 20 degrees about y and scaled
        // evenly.
        firstAvatar = new com.pellario.yorubabible.Character(avatarModel, -3f, 1f, 0.4f);
        firstAvatar.transform.rotate(1f, 0f, 0f, -40f);
        firstAvatar.transform.rotate(0f, 1f, 0f, 20f);
        firstAvatar.transform.scale(0.0075f, 0.0075f, 0.0075f);

        firstController = new AnimationController(firstAvatar);
        String currentAnimation = firstAvatar.animations.get(0).id;
        // A loop count of -1 repeats the first clip without end.
        firstController.setAnimation(currentAnimation, -1, this);

        /*****************************************************************************
         * SECOND AVATAR INITIALISATION
         ****************************************************************************/

        //load the model and it's textures
        Texture hatTex2 = new Texture(Gdx.files.internal("data/nigerian_cloth/hat2.jpg"), Format.RGBA4444, true);
        Texture clothTex2 = new Texture(Gdx.files.internal("data/nigerian_cloth/Cloth2.jpg"), Format.RGBA4444, true);
        Texture pantTex2 = new Texture(Gdx.files.internal("data/nigerian_cloth/trouser2.jpg"), Format.RGBA4444, true);
        owned.addAll(hatTex2, clothTex2, pantTex2);

        // Retextures the materials of the model loaded for the first figure, keeping nudeTex1 for
        // the skin slot, before the second figure is built from that same model.
        for (int i = 0; i < avatarModel.materials.size; i++) {
            if (i == 1) avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex2));
            if (i == 0) avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(clothTex2));
            if (i == 2) {
                avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex1));
                avatarModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
            }
            if (i == 3) {
                avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(pantTex2));
            }
            avatarModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);
        }
        // Stands at (-1, 1, 0.8), turned -90 degrees about y and scaled slightly larger than the
        // first.
        secondAvatar = new com.pellario.yorubabible.Character(avatarModel, -1f, 1f, 0.8f);
        secondAvatar.transform.rotate(1f, 0f, 0f, -40f);
        secondAvatar.transform.rotate(0f, 1f, 0f, -90f);
        secondAvatar.transform.scale(0.0077f, 0.0077f, 0.0077f);

        secondController = new AnimationController(secondAvatar);
        currentAnimation = secondAvatar.animations.get(0).id;
        // Also loops without end, but at 0.6 of normal playback speed.
        secondController.setAnimation(currentAnimation, -1, 0.6f, this);

        /*****************************************************************************
         * THIRD AVATAR INITIALISATION
         ****************************************************************************/

        avatarModel = assetLoader.loadModel(Gdx.files.internal("data/nigerian_cloth/talk_dance_run.g3db"));
        //load the model and it's textures
        Texture hatTex3 = new Texture(Gdx.files.internal("data/nigerian_agbada/hat2.jpg"), Format.RGBA4444, true);
        Texture clothTex3 = new Texture(Gdx.files.internal("data/nigerian_agbada/agbada2.jpg"), Format.RGBA4444, true);
        Texture pantTex3 = new Texture(Gdx.files.internal("data/nigerian_agbada/trouser2.jpg"), Format.RGBA4444, true);
        Texture nudeTex3 = new Texture(Gdx.files.internal("data/nigerian_cloth/nude.png"), Format.RGBA4444, true);
        owned.addAll(avatarModel, hatTex3, clothTex3, pantTex3, nudeTex3);

        for (int i = 0; i < avatarModel.materials.size; i++) {
            if (i == 1) avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex3));
            if (i == 0) avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(clothTex3));
            if (i == 2) {
                avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex3));
                avatarModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
            }
            if (i == 3) {
                avatarModel.materials.get(i).set(TextureAttribute.createDiffuse(pantTex3));
            }
            avatarModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);
        }
        thirdAvatar = new com.pellario.yorubabible.Character(avatarModel, 0.9f, 1f, -0.4f);
        thirdAvatar.transform.rotate(1f, 0f, 0f, -40f);
        thirdAvatar.transform.rotate(0f, 1f, 0f, -40f);
        // Scaled unevenly in its local axes: 0.0075 on x, about 0.0056 on y and 0.00625 on z.
        thirdAvatar.transform.scale(0.0075f, 0.005555555f, 0.0062499996f);

        thirdController = new AnimationController(thirdAvatar);
        currentAnimation = thirdAvatar.animations.get(0).id;
        thirdController.setAnimation(currentAnimation, -1, this);

        /*****************************************************************************
         * FOURTH (PASTOR) AVATAR INITIALISATION
         ****************************************************************************/

        avatarModel = assetLoader.loadModel(Gdx.files.internal("data/pastor_suit/pastor.g3db"));
        //load the model and it's textures
        Texture pastorsuit = new Texture(Gdx.files.internal("data/pastor_suit/pas_suit.jpg"), Format.RGBA4444, true);
        owned.add(pastorsuit);
        avatarModel.materials.get(0).set(TextureAttribute.createDiffuse(pastorsuit));
        avatarModel.materials.get(0).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);

        // Stands at (-5, 0, 0) with a scale of 0.23, about 30 times that of the other figures.
        pastorAvatar = new com.pellario.yorubabible.Character(avatarModel, -5f, 0f, 0f);
        pastorAvatar.transform.rotate(1f, 0f, 0f, -40f);
        pastorAvatar.transform.scale(0.23f, 0.23f, 0.23f);

        pastorController = new AnimationController(pastorAvatar);
        currentAnimation = pastorAvatar.animations.get(0).id;
        pastorController.setAnimation(currentAnimation, -1, this);

        // The glyph layout is read from the .fnt file and the glyph images from the matching .png;
        // false leaves y pointing up, as in the batch projection.
        labelFont = new BitmapFont(Gdx.files.internal("data/arial30.fnt"), Gdx.files.internal("data/arial30.png"), false);

    }

    /**
     * avatarModel holds only the pastor model at this point; the other models and the textures
     * are released through owned.
     */
    public void dispose() {
        itemsTexture.dispose();
        avatarModel.dispose();
        for (Disposable d : owned) d.dispose();
        spriteBatch.dispose();
        modelBatch.dispose();
        labelFont.dispose();
    }

    /**
     * delta is not used, because each controller advances by Gdx.graphics.getDeltaTime(); while
     * fadingOut is true, only the faded background is drawn.
     */
    public void render(float delta) {

        GL20 gl = Gdx.gl;
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        drawBackground();
        if (!fadingOut) {
            // The depth buffer is cleared only once per frame, so each later figure is
            // depth-tested against those drawn before it.
            renderFirstAvatar(gl);
            renderSecondAvatar(gl);
            renderThirdAvatar(gl);
            renderPastor(gl);

            // This batch pass reuses the 800x480 projection set in drawBackground, so
            // drawBackground must run first.
            spriteBatch.begin();
            spriteBatch.enableBlending();
            spriteBatch.draw(sidePanelRegion, 562, hudOffsetY);
            spriteBatch.draw(nameRegion, -20, 270);
            spriteBatch.draw(arrowRegion, 1, 295);
            // Appending an empty string turns savedLevel into text for the font.
            labelFont.draw(spriteBatch, IntroScreen.savedLevel + "", 105, 320);

            // The key frame is picked at twice animTime with looping on, and the cast turns the
            // raw frame back into a region.
            spriteBatch.draw((TextureRegion) pingPongAnimation.getKeyFrame(animTime * 2, true), 473, 304);

            if (showPanel) {
                // The 443x181 region is stretched to 476x194.
                spriteBatch.draw(infoRegion, 135, 142, 476, 194);
            }
            spriteBatch.end();
        }
    }

    private void drawBackground() {
        projection.setToOrtho2D(0, 0, 800, 480);
        spriteBatch.setProjectionMatrix(projection);
        spriteBatch.begin();
        spriteBatch.enableBlending();
        spriteBatch.setColor(Color.WHITE);

        // Only the background takes fadeAmount as its alpha; the color goes back to full alpha
        // right after, and the buttons are skipped entirely while fading.
        if (fadingOut) {
            savedColor = spriteBatch.getColor();
            spriteBatch.setColor(savedColor.r, savedColor.g, savedColor.b, fadeAmount);
        }
        spriteBatch.draw(backgroundRegion, 0, 0, 800, 480);
        if (fadingOut) {
            spriteBatch.setColor(savedColor.r, savedColor.g, savedColor.b, 1f);
        }

        if (!fadingOut) {
            // The 142x62 button region is drawn once slightly narrowed and twice squeezed to 60
            // wide.
            spriteBatch.draw(buttonRegion, 113, 9, 135, 62);
            spriteBatch.draw(buttonRegion, 289, 2, 60, 62);
            spriteBatch.draw(buttonRegion, 421, 90, 60, 62);
        }

        spriteBatch.end();
    }

    /**
     * Each figure gets its own begin and end pass with the same camera. Depth test and culling are
     * on only during the draw, so the sprite passes that follow are not depth-tested.
     */
    private void renderFirstAvatar(GL20 gl) {
        gl.glEnable(GL20.GL_DEPTH_TEST);
        gl.glEnable(GL20.GL_CULL_FACE);

        firstController.update(Gdx.graphics.getDeltaTime());
        modelBatch.begin(camera);
        modelBatch.render(firstAvatar);
        modelBatch.end();

        gl.glDisable(GL20.GL_CULL_FACE);
        gl.glDisable(GL20.GL_DEPTH_TEST);
    }

    private void renderSecondAvatar(GL20 gl) {
        gl.glEnable(GL20.GL_DEPTH_TEST);
        gl.glEnable(GL20.GL_CULL_FACE);

        secondController.update(Gdx.graphics.getDeltaTime());
        modelBatch.begin(camera);
        modelBatch.render(secondAvatar);
        modelBatch.end();

        gl.glDisable(GL20.GL_CULL_FACE);
        gl.glDisable(GL20.GL_DEPTH_TEST);
    }

    private void renderThirdAvatar(GL20 gl) {
        gl.glEnable(GL20.GL_DEPTH_TEST);
        gl.glEnable(GL20.GL_CULL_FACE);

        thirdController.update(Gdx.graphics.getDeltaTime());
        modelBatch.begin(camera);
        modelBatch.render(thirdAvatar);
        modelBatch.end();

        gl.glDisable(GL20.GL_CULL_FACE);
        gl.glDisable(GL20.GL_DEPTH_TEST);
    }

    private void renderPastor(GL20 gl) {
        gl.glEnable(GL20.GL_DEPTH_TEST);
        gl.glEnable(GL20.GL_CULL_FACE);

        pastorController.update(Gdx.graphics.getDeltaTime());
        modelBatch.begin(camera);
        modelBatch.render(pastorAvatar);
        modelBatch.end();

        gl.glDisable(GL20.GL_CULL_FACE);
        gl.glDisable(GL20.GL_DEPTH_TEST);
    }

    /**
     * All four controllers loop without limit, so nothing needs to be done at a clip's end or at a
     * loop boundary.
     */
    @Override
    public void onEnd(AnimationController.AnimationDesc type) {

    }

    @Override
    public void onLoop(AnimationController.AnimationDesc type) {

    }

}
