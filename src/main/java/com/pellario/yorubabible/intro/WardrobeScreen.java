/*
 * Builds and draws the menu scene: an 800x480 background cut from one texture atlas, five animated
 * 3D figures, five item panels and a looping sprite. The constructor loads three models (the same
 * clothing file twice and a pastor file), retextures their materials for each figure, and starts
 * one looping AnimationController per figure with this class as listener. render, called from
 * MainMenuScreen.animateIntro, paints from back to front and alternates 3D passes with sprite
 * batches, so each panel lands over the figure drawn before it. dispose releases the atlas, every
 * loaded texture and model, and both batches.
 */
package com.pellario.yorubabible.intro;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.UBJsonReader;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.pellario.yorubabible.Character;

public class WardrobeScreen implements AnimationController.AnimationListener {
	
	/**
	 * Advanced only from MainMenuScreen.updateScene; render doubles it when picking the looping sprite
	 * frame.
	 */
	float stateTime = 0;
	final Vector3 tmpVector=new Vector3();
	private final Matrix4 projectionMatrix = new Matrix4();

	public boolean active;
	public boolean paused, loaded;
	
	private com.badlogic.gdx.graphics.g2d.SpriteBatch spriteBatch;
	ModelBatch modelBatch;
	
	private Texture itemsTexture;
	private TextureRegion backgroundRegion, iconRegion, smallIconRegion, itemRegion, poleRegion, panelRegion, frameRegion, faceRegion, badgeRegion;
	Animation animation;
	
	float screenWidth, screenHeight;
	
	private PerspectiveCamera perspCamera;
	OrthographicCamera hudCamera;
	
	float offsetY;
	public boolean ready;
	


	public Model characterModel;
	/**
	 * Holds every texture and each model that gets replaced, so dispose can release them; the
	 * model still held in characterModel is released on its own.
	 */
	private final Array<Disposable> disposables = new Array<Disposable>();
	public AnimationController clothAnimator1;
	public Character clothFigure1;
	
	public AnimationController clothAnimator2;
	public Character clothFigure2;
	
	public AnimationController agbadaAnimator1;
	public Character agbadaFigure1;
	
	public AnimationController agbadaAnimator2;
	public Character agbadaFigure2;
	
	public Character pastorFigure;
	public AnimationController pastorAnimator;
	
	OrthographicCamera uiCamera;
	
	public WardrobeScreen()	{

		try {

			active = true;
			paused = false;
			loaded = false;
			
			spriteBatch = new com.badlogic.gdx.graphics.g2d.SpriteBatch();
			modelBatch = new ModelBatch();

			itemsTexture = new Texture(  Gdx.files.internal("data/items1.png")  );
			itemsTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

			// Regions are pixel rectangles in items1.png; the background takes the atlas's
			// top-left 800x480 and every other region lies outside that rectangle.
			backgroundRegion = new TextureRegion(itemsTexture, 0, 0, 800, 480);
			iconRegion = new TextureRegion(itemsTexture, 893, 428, 45, 73);
			smallIconRegion = new TextureRegion(itemsTexture, 952, 431, 40, 59);
			itemRegion = new TextureRegion(itemsTexture, 781, 506, 41, 59);
			poleRegion= new TextureRegion(itemsTexture, 967, 2, 55, 161);
			panelRegion= new TextureRegion(itemsTexture, 803, 75, 148, 138);
			frameRegion= new TextureRegion(itemsTexture, 802, 428, 71, 73);
			faceRegion= new TextureRegion(itemsTexture, 952, 510, 69, 70);
			badgeRegion= new TextureRegion(itemsTexture, 842, 511, 78, 56);
			
			// Three frames of 0.5 s each, played ping-pong as 0,1,2,1,0; stateTime 0.8 becomes 1.6
			// s, which is frame number 3 and folds back to index 1.
			animation = new Animation<TextureRegion>(0.5f, new TextureRegion(itemsTexture, 240, 484, 89, 53), new TextureRegion(itemsTexture, 240, 543, 89, 48), 
					new TextureRegion(itemsTexture, 240, 597, 90, 50));
			animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
			
			screenWidth = Gdx.graphics.getWidth();
			screenHeight = Gdx.graphics.getHeight();

			perspCamera = new PerspectiveCamera(67f, screenWidth, screenHeight);
			
			// The camera sits at (0, 5.5, 2) and looks toward (0, 0, -4), so its direction is (0,
			// -5.5, -6) normalised, about (0, -0.68, -0.74), which tilts the view down onto the
			// figures.
			perspCamera.position.set(0f, 5.5f, 2f);
			perspCamera.direction.set(0f, 0f, -4f).sub(perspCamera.position).nor();
			perspCamera.update();
			
			hudCamera = new OrthographicCamera(screenWidth, screenHeight);
			hudCamera.translate(screenWidth/2f, screenHeight/2.5f);			

			// Starts a full 480-unit height below its resting place; MainMenuScreen.updateScene
			// raises it to 7.
			offsetY = (-480f);

			ready = true;	
			
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		UBJsonReader jsonReader = new UBJsonReader();
		G3dModelLoader loader = new G3dModelLoader(jsonReader);
		// A binary g3db file read through UBJsonReader; the same file is loaded again below, so
		// the agbada figures get a separate Model with their own materials.
		characterModel = loader.loadModel(Gdx.files.internal("data/nigerian_cloth/talk_dance_run.g3db"));

		Texture hatTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/hat4_2D_View.png"), Pixmap.Format.RGBA4444, true);
		Texture clothTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/Cloth1_2D_View.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex1 = new Texture(Gdx.files.internal("data/nigerian_cloth/trouser4_2D_View.png"), Pixmap.Format.RGBA4444, true);
		Texture nudeTex = new Texture(Gdx.files.internal("data/nigerian_cloth/nude.png"), Pixmap.Format.RGBA4444, true);
		disposables.addAll(hatTex1, clothTex1, trouserTex1, nudeTex);

		// Material slots by index: 0 cloth, 1 hat, 2 nude with standard alpha blending so that
		// transparent texels show what lies behind, 3 trouser. Every slot loses its Reflection
		// colour attribute, and slots above 3 keep their loaded textures.
		for(int i=0; i<characterModel.materials.size; ++i){  //build used materials

			if(i==1)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex1)); //hat

			if(i==0)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(clothTex1)); //cloth

			if(i==2){ // nude

				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex));
				characterModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

			}

			if(i==3) //trouser
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(trouserTex1));

			characterModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);

		}
		
		// Each figure gets the same -40° tilt about the x axis; this one then takes a uniform
		// scale of 0.0075.
		clothFigure1 = new Character(characterModel, -3f, 1f, 0.4f);
		clothFigure1.transform.rotate(1f, 0f, 0f, -40f);
		clothFigure1.transform.scale(0.0075f, 0.0075f, 0.0075f);

		clothAnimator1 = new AnimationController(clothFigure1);
		// Clip index 1 of the clothing model, looped without limit (loop count -1) at normal
		// speed.
		String animationId1 = clothFigure1.animations.get(1).id;
		clothAnimator1.setAnimation(animationId1, -1, this);
		
		
		Texture hatTex2 = new Texture(Gdx.files.internal("data/nigerian_cloth/hat2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture clothTex2 = new Texture(Gdx.files.internal("data/nigerian_cloth/Cloth2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex2 = new Texture(Gdx.files.internal("data/nigerian_cloth/trouser2.jpg"), Pixmap.Format.RGBA4444, true);
		disposables.addAll(hatTex2, clothTex2, trouserTex2);

		// Same slot layout as above, now with the second clothing set; clothFigure1 has already
		// been built from this Model.
		for(int i=0; i<characterModel.materials.size; ++i){  //build used materials
			
			if(i==1)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex2)); //hat

			if(i==0)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(clothTex2)); //cloth

			if(i==2){ // nude

				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex));
				characterModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

			}

			if(i==3) //trouser
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(trouserTex2));

			characterModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);

		}

		clothFigure2 = new Character(characterModel, 3.8f, 1f, 0.2f);
		clothFigure2.transform.rotate(1f, 0f, 0f, -40f);
		// Besides the shared tilt, this figure turns -70° about y and uses a slightly larger scale
		// of 0.0077.
		clothFigure2.transform.rotate(0f, 1f, 0f, -70f);
		clothFigure2.transform.scale(0.0077f, 0.0077f, 0.0077f);

		clothAnimator2 = new AnimationController(clothFigure2);
		String animationId2 = clothFigure2.animations.get(1).id;
		// Same clip as clothFigure1, but played at 0.8 speed, so the two figures drift out of
		// step.
		clothAnimator2.setAnimation(animationId2, -1, 0.8f, this);

		
		// agbada
		disposables.add(characterModel);
		characterModel = loader.loadModel(Gdx.files.internal("data/nigerian_cloth/talk_dance_run.g3db"));
		
		Texture hatTex3 = new Texture(Gdx.files.internal("data/nigerian_agbada/hat2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture agbadaTex1 = new Texture(Gdx.files.internal("data/nigerian_agbada/agbada2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex3 = new Texture(Gdx.files.internal("data/nigerian_agbada/trouser2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture nudeTex2 = new Texture(Gdx.files.internal("data/nigerian_cloth/nude.png"), Pixmap.Format.RGBA4444, true);
		disposables.addAll(hatTex3, agbadaTex1, trouserTex3, nudeTex2);

		for(int i=0; i<characterModel.materials.size; ++i){  //build used materials

			if(i==1)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex3)); //hat

			if(i==0)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(agbadaTex1)); //cloth

			if(i==2){ // nude

				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex2));
				characterModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

			}

			if(i==3) //trouser
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(trouserTex3));

			characterModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);

		}

		agbadaFigure1 = new Character(characterModel, 0.3f, 1f, -0.4f);
		agbadaFigure1.transform.rotate(1f, 0f, 0f, -40f);
		agbadaFigure1.transform.rotate(0f, 1f, 0f, -40f);
		// Non-uniform scale: y is 0.0075 / 1.35 ≈ 0.00556 and z is 0.0075 / 1.2 = 0.00625, so
		// these figures come out shorter and shallower in local y and z than the clothing ones.
		agbadaFigure1.transform.scale(0.0075f, 0.005555555f, 0.0062499996f);
		
		agbadaAnimator1 = new AnimationController(agbadaFigure1);
		// The agbada figures play clip 0 of the file whose clip 1 the clothing figures use.
		String animationId3 = agbadaFigure1.animations.get(0).id;
		agbadaAnimator1.setAnimation(animationId3, -1, this);


		// agbada 2
		Texture hatTex4 = new Texture(Gdx.files.internal("data/nigerian_agbada/hat.jpg"), Pixmap.Format.RGBA4444, true);
		Texture agbadaTex2 = new Texture(Gdx.files.internal("data/nigerian_agbada/agbada.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex4 = new Texture(Gdx.files.internal("data/nigerian_agbada/trouser.jpg"), Pixmap.Format.RGBA4444, true);
		Texture nudeTex3 = new Texture(Gdx.files.internal("data/nigerian_cloth/nude.png"), Pixmap.Format.RGBA4444, true);
		disposables.addAll(hatTex4, agbadaTex2, trouserTex4, nudeTex3);

		// As in the earlier loops, slot 3 here takes the trouser texture; the slot 4 branch matches
		// no slot on this model.
		for(int i=0; i<characterModel.materials.size; ++i){  //build used materials

			if(i==1)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(hatTex4)); //hat

			if(i==0)
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(agbadaTex2)); //cloth

			if(i==2){ // nude

				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(nudeTex3));
				characterModel.materials.get(i).set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

			}

			if(i==3) //trouser
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(trouserTex4));
			
			if(i==4) //trouser
				characterModel.materials.get(i).set(TextureAttribute.createDiffuse(trouserTex4));

			characterModel.materials.get(i).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);

		}

		agbadaFigure2 = new Character(characterModel, 1.7f, 1f, -0.1f);
		agbadaFigure2.transform.rotate(1f, 0f, 0f, -40f);
		agbadaFigure2.transform.rotate(0f, 1f, 0f, -40f);
		agbadaFigure2.transform.scale(0.0075f, 0.005555555f, 0.0062499996f);
		
		
		agbadaAnimator2 = new AnimationController(agbadaFigure2);
		String animationId4 = agbadaFigure2.animations.get(0).id;
		// The 2 is the playback speed, so this figure animates at double rate.
		agbadaAnimator2.setAnimation(animationId4, -1, 2, this);
		
		
		// pastor suit
		
		disposables.add(characterModel);
		characterModel = loader.loadModel(Gdx.files.internal("data/pastor_suit/pastor.g3db"));

		Texture pastorTex = new Texture(Gdx.files.internal("data/pastor_suit/pas_suit.jpg"), Pixmap.Format.RGBA4444, true);
		disposables.add(pastorTex);

		characterModel.materials.get(0).set(TextureAttribute.createDiffuse(pastorTex)); // build used materials
		characterModel.materials.get(0).remove(com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute.Reflection);

		pastorFigure = new Character(characterModel, -5.2f, 0f, 0f);
		pastorFigure.transform.rotate(1f, 0f, 0f, -40f);
		// A far larger factor than the clothing figures use: 0.23 against about 0.0075.
		pastorFigure.transform.scale(0.23f, 0.23f, 0.23f);

		pastorAnimator = new AnimationController(pastorFigure);
		String dance = pastorFigure.animations.get(0).id;
		pastorAnimator.setAnimation(dance, -1, this);
		
		
		
		uiCamera = new OrthographicCamera(800f, 480f);
		uiCamera.translate(800f/2, 480f/2);
		uiCamera.update();
		
	}
	
	
	public void dispose() {
		
		// Releases the atlas, then the pastor model, then each registered texture and earlier
		// model, and last both batches. Nothing is nulled, which is why MainMenuScreen sets
		// finished before calling this, so that render is no longer reached.
		itemsTexture.dispose();
		characterModel.dispose();
		for (Disposable d : disposables)
			d.dispose();
		spriteBatch.dispose();
		modelBatch.dispose();
	}
	
	
	
public void render(float delta) {
		
		GL20 gl = Gdx.gl;
		// clear color and depth buffers
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		// Painter's order: background, then each figure followed by the panels meant to cover it,
		// and the sprite animation last.
		drawBackground();
		renderClothFigure1(gl);
		
		drawLeftItem();
		drawSecondItem();
		
		renderAgbadaFigure1(gl);
		drawThirdItem();
		
		renderAgbadaFigure2(gl);
		drawFourthItem();
		
		
		renderClothFigure2(gl);
		drawFifthItem();
		
		renderPastorFigure(gl);
		
		spriteBatch.begin();
		spriteBatch.enableBlending();
		// Drawn at (473, 304) in the 800x480 space on top of everything else; spriteBatch still
		// uses the projection set in drawBackground.
		spriteBatch.draw((TextureRegion) animation.getKeyFrame(stateTime*2, true), 473, 304);
		spriteBatch.end();
		
		
	
	}
	
	
	
/**
 * The 148x138 panel region drawn at 109.63x102.22 is scaled by 20/27 ≈ 0.741 on both axes.
 */
private void drawLeftItem() {
	
	spriteBatch.begin();
	spriteBatch.enableBlending();
	spriteBatch.draw(panelRegion, 122f, 0f, 109.62963f, 102.22222f);
	spriteBatch.draw(iconRegion, 157f, 19f, 37.5f, 66.36363f);
	spriteBatch.end();
}

/**
 * The pole is drawn before the panel so the panel covers its base; MainMenuScreen's landscape flag
 * picks the face or the frame region for the same spot.
 */
private void drawSecondItem() {
	spriteBatch.begin();
	spriteBatch.enableBlending();
	spriteBatch.draw(poleRegion, 320f, 50f, 50f, 161f);
	spriteBatch.draw(panelRegion, 280f, 0f, 109.62963f, 102.22222f);
	
	if(MainMenuScreen.landscape)
		spriteBatch.draw(faceRegion, 306f, 18f, 57.499996f, 63.636364f);
	else
		spriteBatch.draw(frameRegion, 306f, 18f, 59.166664f, 66.36363f);
	
	spriteBatch.end();
}

/**
 * Smaller panel, about 0.435 by 0.455 of the region's 148x138 size, over the third tap area.
 */
private void drawThirdItem(){
	spriteBatch.begin();
	spriteBatch.enableBlending();
	spriteBatch.draw(panelRegion, 385f, 100f, 64.347824f, 62.727272f);
	spriteBatch.draw(smallIconRegion, 403f, 112f, 25f, 39.333332f);
	spriteBatch.end();
}

/**
 * Same small panel size as the third item, placed over the fourth tap area.
 */
private void drawFourthItem(){
	spriteBatch.begin();
	spriteBatch.enableBlending();
	spriteBatch.draw(panelRegion, 475f, 70f, 64.347824f, 62.727272f);
	spriteBatch.draw(itemRegion, 493f, 82f, 25.625f, 39.333332f);
	spriteBatch.end();
}

private void drawFifthItem(){
	spriteBatch.begin();
	spriteBatch.enableBlending();
	spriteBatch.draw(panelRegion, 600f, 0f, 109.62963f, 102.22222f);
	spriteBatch.draw(badgeRegion, 624f, 21f, 63.333332f, 56f);
	spriteBatch.end();
}
	
/**
 * Sets an 800x480 orthographic projection that every later sprite draw in the frame reuses, so
 * item positions match MainMenuScreen's tap rectangles whatever the real screen size; the white
 * colour resets any tint.
 */
private void drawBackground() {

	projectionMatrix.setToOrtho2D(0, 0, 800f, 480f);
	spriteBatch.setProjectionMatrix(projectionMatrix);

	spriteBatch.begin();
	spriteBatch.enableBlending();
	spriteBatch.setColor(com.badlogic.gdx.graphics.Color.WHITE);
	spriteBatch.draw(backgroundRegion, 0, 0, 800f, 480f);
	spriteBatch.end();
}
	
	
// each figure is drawn with depth test and face culling enabled
private void renderClothFigure1(GL20 gl) {
		
		gl.glEnable(GL20.GL_DEPTH_TEST);
		gl.glEnable(GL20.GL_CULL_FACE);

		// The animator advances by the raw frame time from Gdx.graphics, not by the capped delta
		// that drives stateTime.
		clothAnimator1.update(Gdx.graphics.getDeltaTime());
				
		modelBatch.begin(perspCamera);
        modelBatch.render(clothFigure1);
        modelBatch.end();
        
        // Both states are switched off again so that the sprite batches that follow draw over the
        // figure without depth rejection or culling.
        gl.glDisable(GL20.GL_CULL_FACE);
        gl.glDisable(GL20.GL_DEPTH_TEST);
  
}


/**
 * Same pass as renderClothFigure1, for the second clothing figure.
 */
private void renderClothFigure2(GL20 gl) {
	
	gl.glEnable(GL20.GL_DEPTH_TEST);
	gl.glEnable(GL20.GL_CULL_FACE);

	clothAnimator2.update(Gdx.graphics.getDeltaTime());
			
	modelBatch.begin(perspCamera);
    modelBatch.render(clothFigure2);
    modelBatch.end();
    
    gl.glDisable(GL20.GL_CULL_FACE);
    gl.glDisable(GL20.GL_DEPTH_TEST);

}

/**
 * Same pass for the first agbada figure.
 */
private void renderAgbadaFigure1(GL20 gl){
	
	gl.glEnable(GL20.GL_DEPTH_TEST);
	gl.glEnable(GL20.GL_CULL_FACE);
	
	agbadaAnimator1.update(Gdx.graphics.getDeltaTime());
	
    modelBatch.begin(perspCamera);
    modelBatch.render(agbadaFigure1);
    modelBatch.end();
    
    gl.glDisable(GL20.GL_CULL_FACE);
    gl.glDisable(GL20.GL_DEPTH_TEST);
}

/**
 * Same pass for the second agbada figure, whose controller runs at double speed.
 */
private void renderAgbadaFigure2(GL20 gl){
	
	gl.glEnable(GL20.GL_DEPTH_TEST);
	gl.glEnable(GL20.GL_CULL_FACE);
	
	agbadaAnimator2.update(Gdx.graphics.getDeltaTime());
	
    modelBatch.begin(perspCamera);
    modelBatch.render(agbadaFigure2);
    modelBatch.end();
    
    gl.glDisable(GL20.GL_CULL_FACE);
    gl.glDisable(GL20.GL_DEPTH_TEST);
}

/**
 * Same pass for the pastor figure, drawn after the last panel.
 */
private void renderPastorFigure(GL20 gl){
	
	gl.glEnable(GL20.GL_DEPTH_TEST);
	gl.glEnable(GL20.GL_CULL_FACE);
	
	pastorAnimator.update(Gdx.graphics.getDeltaTime());
	
    modelBatch.begin(perspCamera);
    modelBatch.render(pastorFigure);
    modelBatch.end();
    
    gl.glDisable(GL20.GL_CULL_FACE);
    gl.glDisable(GL20.GL_DEPTH_TEST);
}


/**
 * Required by AnimationListener; the five controllers loop without limit, and end events are
 * ignored.
 */
@Override
public void onEnd(AnimationController.AnimationDesc type) {

}


/**
 * Loop events are ignored as well.
 */
@Override
public void onLoop(AnimationController.AnimationDesc type) {

}
}
