package com.pellario.yorubabible.intro;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.UBJsonReader;
import com.pellario.yorubabible.Character;

/**
 * Draws the menu scene: an 800x480 background, five 3D figures each with its own
 * AnimationController, and the 2D panels and icons layered between them.
 */
public class WardrobeScreen implements AnimationController.AnimationListener {
	
	/**
	 * Advanced only from MainMenuScreen.update; render doubles it when picking the looping sprite
	 * frame.
	 */
	float stateTime = 0;
	final Vector3 tmpVector=new Vector3();
	private final Matrix4 projectionMatrix = new Matrix4();

	public boolean active;
	public boolean paused, loaded;
	
	private com.badlogic.gdx.graphics.g2d.f spriteBatch;
	ModelBatch modelBatch;
	
	private Texture itemsTexture;
	private h backgroundRegion, iconRegion, smallIconRegion, itemRegion, poleRegion, panelRegion, frameRegion, faceRegion, badgeRegion;
	Animation animation;
	
	float screenWidth, screenHeight;
	
	private PerspectiveCamera perspCamera;
	OrthographicCamera hudCamera;
	
	float offsetY;
	/**
	 * Stays false if anything in the try block throws, because this assignment is the block's last
	 * statement.
	 */
	public boolean ready;
	


	public Model characterModel;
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

		// Failures in this block are printed and swallowed, leaving the object partly built. The
		// model loading after the block is outside the try, so a missing model file still throws
		// from the constructor.
		try {

			active = true;
			paused = false;
			loaded = false;
			
			spriteBatch = new com.badlogic.gdx.graphics.g2d.f();
			modelBatch = new ModelBatch();

			itemsTexture = new Texture(  Gdx.e.b("data/items1.png")  );
			itemsTexture.b(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

			backgroundRegion = new h(itemsTexture, 0, 0, 800, 480);
			iconRegion = new h(itemsTexture, 893, 428, 45, 73);
			smallIconRegion = new h(itemsTexture, 952, 431, 40, 59);
			itemRegion = new h(itemsTexture, 781, 506, 41, 59);
			poleRegion= new h(itemsTexture, 967, 2, 55, 161);
			panelRegion= new h(itemsTexture, 803, 75, 148, 138);
			frameRegion= new h(itemsTexture, 802, 428, 71, 73);
			faceRegion= new h(itemsTexture, 952, 510, 69, 70);
			badgeRegion= new h(itemsTexture, 842, 511, 78, 56);
			
			// Three frames at 0.5 s each, played forward and then backward.
			animation = new Animation<h>(0.5f, new h(itemsTexture, 240, 484, 89, 53), new h(itemsTexture, 240, 543, 89, 48), 
					new h(itemsTexture, 240, 597, 90, 50));
			animation.a(Animation.PlayMode.LOOP_PINGPONG);
			
			screenWidth = Gdx.b.b();
			screenHeight = Gdx.b.c();

			perspCamera = new PerspectiveCamera(67f, screenWidth, screenHeight);
			
			perspCamera.a.a(0f, 5.5f, 2f);
			perspCamera.b.a(0f, 0f, -4f).c(perspCamera.a).c();
			perspCamera.a();
			
			hudCamera = new OrthographicCamera(screenWidth, screenHeight);
			hudCamera.a(screenWidth/2f, screenHeight/2.5f);			

			offsetY = (-480f);

			ready = true;	
			
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		UBJsonReader jsonReader = new UBJsonReader();
		G3dModelLoader loader = new G3dModelLoader(jsonReader);
		characterModel = loader.a(Gdx.e.b("data/nigerian_cloth/talk_dance_run.g3db"));

		// RGBA4444 with mipmaps uses 16 bits per pixel instead of the 32 of RGBA8888. That halves
		// texture memory at the cost of colour depth.
		Texture hatTex1 = new Texture(Gdx.e.b("data/nigerian_cloth/hat4_2D_View.png"), Pixmap.Format.RGBA4444, true);
		Texture clothTex1 = new Texture(Gdx.e.b("data/nigerian_cloth/Cloth1_2D_View.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex1 = new Texture(Gdx.e.b("data/nigerian_cloth/trouser4_2D_View.png"), Pixmap.Format.RGBA4444, true);
		Texture nudeTex = new Texture(Gdx.e.b("data/nigerian_cloth/nude.png"), Pixmap.Format.RGBA4444, true);

		// Material slots on this model are 0 cloth, 1 hat, 2 nude (the only slot given a
		// BlendingAttribute) and 3 trouser. Any slot past these keeps its loaded texture and only
		// gets the trailing call.
		for(int i=0; i<characterModel.a.b; ++i){  //build used materials

			if(i==1)
				characterModel.a.a(i).a(TextureAttribute.a(hatTex1)); //hat

			if(i==0)
				characterModel.a.a(i).a(TextureAttribute.a(clothTex1)); //cloth

			if(i==2){ // nude

				characterModel.a.a(i).a(TextureAttribute.a(nudeTex));
				characterModel.a.a(i).a(new BlendingAttribute(770, 771));

			}

			if(i==3) //trouser
				characterModel.a.a(i).a(TextureAttribute.a(trouserTex1));

			characterModel.a.a(i).b(com.badlogic.gdx.graphics.a.a.b.e);

		}
		
		clothFigure1 = new Character(characterModel, -3f, 1f, 0.4f);
		clothFigure1.f.c(1f, 0f, 0f, -40f);
		clothFigure1.f.c(0.0075f, 0.0075f, 0.0075f);

		clothAnimator1 = new AnimationController(clothFigure1);
		String animationId1 = clothFigure1.d.a(1).a;
		clothAnimator1.a(animationId1, -1, this);
		
		
		Texture hatTex2 = new Texture(Gdx.e.b("data/nigerian_cloth/hat2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture clothTex2 = new Texture(Gdx.e.b("data/nigerian_cloth/Cloth2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex2 = new Texture(Gdx.e.b("data/nigerian_cloth/trouser2.jpg"), Pixmap.Format.RGBA4444, true);

		for(int i=0; i<characterModel.a.b; ++i){  //build used materials
			
			if(i==1)
				characterModel.a.a(i).a(TextureAttribute.a(hatTex2)); //hat

			if(i==0)
				characterModel.a.a(i).a(TextureAttribute.a(clothTex2)); //cloth

			if(i==2){ // nude

				characterModel.a.a(i).a(TextureAttribute.a(nudeTex));
				characterModel.a.a(i).a(new BlendingAttribute(770, 771));

			}

			if(i==3) //trouser
				characterModel.a.a(i).a(TextureAttribute.a(trouserTex2));

			characterModel.a.a(i).b(com.badlogic.gdx.graphics.a.a.b.e);

		}

		clothFigure2 = new Character(characterModel, 3.8f, 1f, 0.2f);
		clothFigure2.f.c(1f, 0f, 0f, -40f);
		clothFigure2.f.c(0f, 1f, 0f, -70f);
		clothFigure2.f.c(0.0077f, 0.0077f, 0.0077f);

		clothAnimator2 = new AnimationController(clothFigure2);
		String animationId2 = clothFigure2.d.a(1).a;
		clothAnimator2.a(animationId2, -1, 0.8f, this);

		
		// agbada
		characterModel = loader.a(Gdx.e.b("data/nigerian_cloth/talk_dance_run.g3db"));
		
		Texture hatTex3 = new Texture(Gdx.e.b("data/nigerian_agbada/hat2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture agbadaTex1 = new Texture(Gdx.e.b("data/nigerian_agbada/agbada2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex3 = new Texture(Gdx.e.b("data/nigerian_agbada/trouser2.jpg"), Pixmap.Format.RGBA4444, true);
		Texture nudeTex2 = new Texture(Gdx.e.b("data/nigerian_cloth/nude.png"), Pixmap.Format.RGBA4444, true);

		for(int i=0; i<characterModel.a.b; ++i){  //build used materials

			if(i==1)
				characterModel.a.a(i).a(TextureAttribute.a(hatTex3)); //hat

			if(i==0)
				characterModel.a.a(i).a(TextureAttribute.a(agbadaTex1)); //cloth

			if(i==2){ // nude

				characterModel.a.a(i).a(TextureAttribute.a(nudeTex2));
				characterModel.a.a(i).a(new BlendingAttribute(770, 771));

			}

			if(i==3) //trouser
				characterModel.a.a(i).a(TextureAttribute.a(trouserTex3));

			characterModel.a.a(i).b(com.badlogic.gdx.graphics.a.a.b.e);

		}

		agbadaFigure1 = new Character(characterModel, 0.3f, 1f, -0.4f);
		agbadaFigure1.f.c(1f, 0f, 0f, -40f);
		agbadaFigure1.f.c(0f, 1f, 0f, -40f);
		// Unlike the uniform 0.0075 used for the cloth figures, these three factors differ:
		// 0.005555555 ≈ 0.0075 × 20/27 and 0.0062499996 ≈ 0.0075 × 5/6.
		agbadaFigure1.f.c(0.0075f, 0.005555555f, 0.0062499996f);
		
		agbadaAnimator1 = new AnimationController(agbadaFigure1);
		String animationId3 = agbadaFigure1.d.a(0).a;
		agbadaAnimator1.a(animationId3, -1, this);


		// agbada 2
		Texture hatTex4 = new Texture(Gdx.e.b("data/nigerian_agbada/hat.jpg"), Pixmap.Format.RGBA4444, true);
		Texture agbadaTex2 = new Texture(Gdx.e.b("data/nigerian_agbada/agbada.jpg"), Pixmap.Format.RGBA4444, true);
		Texture trouserTex4 = new Texture(Gdx.e.b("data/nigerian_agbada/trouser.jpg"), Pixmap.Format.RGBA4444, true);
		Texture nudeTex3 = new Texture(Gdx.e.b("data/nigerian_cloth/nude.png"), Pixmap.Format.RGBA4444, true);

		// Unlike the earlier loops, slot 3 here takes nudeTex from the first cloth block, and the
		// trouser texture moves to slot 4.
		for(int i=0; i<characterModel.a.b; ++i){  //build used materials

			if(i==1)
				characterModel.a.a(i).a(TextureAttribute.a(hatTex4)); //hat

			if(i==0)
				characterModel.a.a(i).a(TextureAttribute.a(agbadaTex2)); //cloth

			if(i==2){ // nude

				characterModel.a.a(i).a(TextureAttribute.a(nudeTex3));
				characterModel.a.a(i).a(new BlendingAttribute(770, 771));

			}

			if(i==3)
				characterModel.a.a(i).a(TextureAttribute.a(nudeTex));
			
			if(i==4) //trouser
				characterModel.a.a(i).a(TextureAttribute.a(trouserTex4));

			characterModel.a.a(i).b(com.badlogic.gdx.graphics.a.a.b.e);

		}

		agbadaFigure2 = new Character(characterModel, 1.7f, 1f, -0.1f);
		agbadaFigure2.f.c(1f, 0f, 0f, -40f);
		agbadaFigure2.f.c(0f, 1f, 0f, -40f);
		agbadaFigure2.f.c(0.0075f, 0.005555555f, 0.0062499996f);
		
		
		agbadaAnimator2 = new AnimationController(agbadaFigure2);
		String animationId4 = agbadaFigure2.d.a(0).a;
		agbadaAnimator2.a(animationId4, -1, 2, this);
		
		
		// pastor suit
		
		characterModel = loader.a(Gdx.e.b("data/pastor_suit/pastor.g3db"));

		Texture pastorTex = new Texture(Gdx.e.b("data/pastor_suit/pas_suit.jpg"), Pixmap.Format.RGBA4444, true);

		// Only slot 0 of the pastor model gets a texture; any other slots stay as loaded.
		characterModel.a.a(0).a(TextureAttribute.a(pastorTex)); // build used materials
		characterModel.a.a(0).b(com.badlogic.gdx.graphics.a.a.b.e);

		pastorFigure = new Character(characterModel, -5.2f, 0f, 0f);
		pastorFigure.f.c(1f, 0f, 0f, -40f);
		pastorFigure.f.c(0.23f, 0.23f, 0.23f);

		pastorAnimator = new AnimationController(pastorFigure);
		String dance = pastorFigure.d.a(0).a;
		pastorAnimator.a(dance, -1, this);
		
		
		
		// Uses the same 800x480 virtual size as the background and the menu camera in
		// MainMenuScreen.
		uiCamera = new OrthographicCamera(800f, 480f);
		uiCamera.a(800f/2, 480f/2);
		uiCamera.a();
		
	}
	
	
	public void dispose() {
		
		itemsTexture.c();
		characterModel.c();
	}
	
	
	
/**
 * Draw order sets the layering. Sprites are drawn with depth testing off, so each panel covers any
 * figure drawn before it, and figures drawn later cover earlier panels. The depth buffer is
 * cleared once per frame, so the figures also depth-test against one another.
 */
public void render(float delta) {
		
		GL20 graphics = Gdx.g;
		// clear color and depth buffers
		graphics.c(16640);
		
		// Must stay first. drawBackground is the only place the sprite batch gets its 800x480
		// projection, and every later sprite draw in the frame relies on it.
		drawBackground();
		renderClothFigure1(graphics);
		
		drawLeftItem();
		drawSecondItem();
		
		renderAgbadaFigure1(graphics);
		drawThirdItem();
		
		renderAgbadaFigure2(graphics);
		drawFourthItem();
		
		
		renderClothFigure2(graphics);
		drawFifthItem();
		
		renderPastorFigure(graphics);
		
		spriteBatch.b();
		spriteBatch.g();
		// The time is doubled, so against the 0.5 s frame duration each frame spans 0.25 s of
		// stateTime. The position 473,304 is in the 800x480 space.
		spriteBatch.a((h) animation.a(stateTime*2, true), 473, 304);
		spriteBatch.d();
		
		
	
	}
	
	
	
private void drawLeftItem() {
	
	spriteBatch.b();
	spriteBatch.g();
	// panelRegion is 148x138 in the atlas. Drawing it at 109.63x102.22 scales both axes by 20/27,
	// about 0.74.
	spriteBatch.a(panelRegion, 122f, 0f, 109.62963f, 102.22222f);
	// 45x73 drawn at 37.5x66.36 scales x by 5/6 and y by 10/11. The face and frame icons in
	// drawSecondItem use the same ratios.
	spriteBatch.a(iconRegion, 157f, 19f, 37.5f, 66.36363f);
	spriteBatch.d();
}

private void drawSecondItem() {
	spriteBatch.b();
	spriteBatch.g();
	spriteBatch.a(poleRegion, 320f, 50f, 50f, 161f);
	spriteBatch.a(panelRegion, 280f, 0f, 109.62963f, 102.22222f);
	
	// Read on every frame; MainMenuScreen sets this static once from the bridge.
	if(MainMenuScreen.landscape)
		spriteBatch.a(faceRegion, 306f, 18f, 57.499996f, 63.636364f);
	else
		spriteBatch.a(frameRegion, 306f, 18f, 59.166664f, 66.36363f);
	
	spriteBatch.d();
}

private void drawThirdItem(){
	spriteBatch.b();
	spriteBatch.g();
	// The smaller panel scales 148x138 to 64.35x62.73, that is × 10/23 horizontally and × 5/11
	// vertically.
	spriteBatch.a(panelRegion, 385f, 100f, 64.347824f, 62.727272f);
	spriteBatch.a(smallIconRegion, 403f, 112f, 25f, 39.333332f);
	spriteBatch.d();
}

private void drawFourthItem(){
	spriteBatch.b();
	spriteBatch.g();
	spriteBatch.a(panelRegion, 475f, 70f, 64.347824f, 62.727272f);
	spriteBatch.a(itemRegion, 493f, 82f, 25.625f, 39.333332f);
	spriteBatch.d();
}

private void drawFifthItem(){
	spriteBatch.b();
	spriteBatch.g();
	spriteBatch.a(panelRegion, 600f, 0f, 109.62963f, 102.22222f);
	// 78x56 drawn at 63.33x56 scales the width only.
	spriteBatch.a(badgeRegion, 624f, 21f, 63.333332f, 56f);
	spriteBatch.d();
}
	
private void drawBackground() {

	// The 800x480 used here matches the background region, not the real screen size read in the
	// constructor.
	projectionMatrix.b(0, 0, 800f, 480f);
	spriteBatch.a(projectionMatrix);

	spriteBatch.b();
	spriteBatch.g();
	spriteBatch.a(com.badlogic.gdx.graphics.b.a);
	spriteBatch.a(backgroundRegion, 0, 0, 800f, 480f);
	spriteBatch.d();
}
	
	
// each figure is drawn with depth test (2929) and face culling (2884) enabled
private void renderClothFigure1(GL20 graphics) {
		
		graphics.p(2929);
		graphics.p(2884);

		clothAnimator1.a(Gdx.b.d());
				
		modelBatch.a(perspCamera);
        modelBatch.a(clothFigure1);
        modelBatch.b();
        
        // Both are turned off again so the sprite passes that follow draw purely in call order.
        graphics.n(2884);
        graphics.n(2929);
  
}


private void renderClothFigure2(GL20 graphics) {
	
	graphics.p(2929);
	graphics.p(2884);

	clothAnimator2.a(Gdx.b.d());
			
	modelBatch.a(perspCamera);
    modelBatch.a(clothFigure2);
    modelBatch.b();
    
    graphics.n(2884);
    graphics.n(2929);

}

private void renderAgbadaFigure1(GL20 graphics){
	
	graphics.p(2929);
	graphics.p(2884);
	
	agbadaAnimator1.a(Gdx.b.d());
	
    modelBatch.a(perspCamera);
    modelBatch.a(agbadaFigure1);
    modelBatch.b();
    
    graphics.n(2884);
    graphics.n(2929);
}

private void renderAgbadaFigure2(GL20 graphics){
	
	graphics.p(2929);
	graphics.p(2884);
	
	agbadaAnimator2.a(Gdx.b.d());
	
    modelBatch.a(perspCamera);
    modelBatch.a(agbadaFigure2);
    modelBatch.b();
    
    graphics.n(2884);
    graphics.n(2929);
}

private void renderPastorFigure(GL20 graphics){
	
	graphics.p(2929);
	graphics.p(2884);
	
	pastorAnimator.a(Gdx.b.d());
	
    modelBatch.a(perspCamera);
    modelBatch.a(pastorFigure);
    modelBatch.b();
    
    graphics.n(2884);
    graphics.n(2929);
}


@Override
public void a(AnimationController.AnimationDesc type) {

}


@Override
public void b(AnimationController.AnimationDesc type) {

}
}
